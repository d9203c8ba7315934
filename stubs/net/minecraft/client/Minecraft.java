package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.GameRenderer;

/**
 * Stand-in for the Minecraft client (not the game): one window, no world. Keys, ticks and frames
 * are driven by calls; the loader's client entrypoints run at the end of construction.
 */
public class Minecraft {
    private static Minecraft instance;

    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui(this);
    public final MouseHandler mouseHandler = new MouseHandler(this);
    public final GameRenderer gameRenderer;
    private final Window window;

    public Minecraft(int width, int height, int guiScale) {
        instance = this;
        window = new Window(width, height, guiScale);
        gameRenderer = new GameRenderer(this);
        FabricLoader.getInstance().initClient();
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }

    /**
     * Presses and releases a key, then runs one tick. An open screen gets the key; in game, Escape
     * opens the pause screen and any other key clicks its key mappings.
     */
    public void pressKey(int key) {
        Screen screen = gui.screen;
        KeyEvent event = new KeyEvent(key);
        if (screen != null) {
            ScreenKeyboardEvents.beforeKeyPress(screen).listeners().forEach(listener -> listener.beforeKeyPress(screen, event));
            screen.keyPressed(event);
        } else if (key == 256) {
            gui.setScreen(new PauseScreen());
        } else {
            KeyMapping.click(key);
        }
        tick();
    }

    /**
     * Draws one frame and returns what was drawn, one line per element.
     */
    public List<String> frame() {
        gameRenderer.render();
        return gameRenderer.guiRenderer.lastFrame();
    }
}
