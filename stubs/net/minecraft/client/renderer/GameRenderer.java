/*
 * Builds each frame's GUI state from the HUD and then the open screen, and draws it; unlike the
 * game, no world is rendered.
 */
package net.minecraft.client.renderer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.renderer.state.GameRenderState;
import net.minecraft.client.renderer.state.WindowRenderState;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

/** Stand-in for the Minecraft client (not the game): a frame is the HUD and the open screen. */
public class GameRenderer {
    private final Minecraft minecraft;
    private final GameRenderState gameRenderState = new GameRenderState();
    public final GuiRenderer guiRenderer;

    public GameRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
        WindowRenderState window = gameRenderState.windowRenderState;
        window.width = minecraft.getWindow().getWidth();
        window.height = minecraft.getWindow().getHeight();
        window.guiScale = minecraft.getWindow().getGuiScale();
        guiRenderer = new GuiRenderer(window);
    }

    public GameRenderState gameRenderState() {
        return gameRenderState;
    }

    public void render() {
        int mouseX = (int) (minecraft.mouseHandler.xpos() / minecraft.getWindow().getGuiScale());
        int mouseY = (int) (minecraft.mouseHandler.ypos() / minecraft.getWindow().getGuiScale());
        GuiRenderState guiRenderState = new GuiRenderState();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(minecraft, guiRenderState, mouseX, mouseY);
        minecraft.gui.hud.extractRenderState(graphics, DeltaTracker.ONE);
        if (minecraft.gui.screen != null) {
            minecraft.gui.screen.extractRenderState(graphics, mouseX, mouseY, 1f);
        }
        guiRenderer.draw(guiRenderState);
    }
}
