package net.minecraft.client.gui;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for the Minecraft client (not the game): the HUD and the open screen. */
public class Gui {
    private final Minecraft minecraft;
    public final Hud hud = new Hud();
    public Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * Opens a screen, sized to the window divided by the GUI scale, or closes it with null.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            return;
        }
        int width = minecraft.getWindow().getGuiScaledWidth();
        int height = minecraft.getWindow().getGuiScaledHeight();
        ScreenKeyboardEvents.beforeKeyPress(screen).listeners().clear();
        ScreenEvents.BEFORE_INIT.listeners().forEach(listener -> listener.beforeInit(minecraft, screen, width, height));
        screen.init(minecraft, width, height);
    }
}
