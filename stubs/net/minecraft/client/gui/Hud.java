package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

/** Stand-in for the Minecraft client (not the game): a HUD of the vanilla crosshair alone. */
public class Hud {
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        extractCrosshair(graphics, deltaTracker);
    }

    private void extractCrosshair(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        int x = graphics.guiWidth() / 2;
        int y = graphics.guiHeight() / 2;
        graphics.fill(x - 1, y - 1, x + 1, y + 1, 0xFFFFFFFF);
    }
}
