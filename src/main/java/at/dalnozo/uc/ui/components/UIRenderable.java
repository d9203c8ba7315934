package at.dalnozo.uc.ui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;

/**
 * Single drawing entry point for a UI component; the arguments match the screen's own render call
 * so they can be passed straight through.
 */
public interface UIRenderable {
    /**
     * The render method for the UI component.
     *
     * @param graphics    The rendering context
     * @param mouseX      The x position of the mouse
     * @param mouseY      The y position of the mouse
     * @param partialTick The render tick delta
     */
    void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
}
