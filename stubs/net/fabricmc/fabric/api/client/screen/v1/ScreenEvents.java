package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Fabric API (not the library): runs before a screen is initialised. */
public final class ScreenEvents {
    public static final Event<BeforeInit> BEFORE_INIT = new Event<>();

    public interface BeforeInit {
        void beforeInit(Minecraft client, Screen screen, int scaledWidth, int scaledHeight);
    }
}
