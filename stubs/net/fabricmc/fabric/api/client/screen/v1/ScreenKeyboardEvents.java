package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

/** Stand-in for Fabric API (not the library): one screen's listeners, run before it gets a key. */
public final class ScreenKeyboardEvents {
    private static final Map<Screen, Event<BeforeKeyPress>> BEFORE_KEY_PRESS = new WeakHashMap<>();

    public static Event<BeforeKeyPress> beforeKeyPress(Screen screen) {
        return BEFORE_KEY_PRESS.computeIfAbsent(screen, key -> new Event<>());
    }

    public interface BeforeKeyPress {
        void beforeKeyPress(Screen screen, KeyEvent context);
    }
}
