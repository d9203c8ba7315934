/*
 * Draws a rectangle filled with a stored ARGB color, framed by a border that turns white while
 * hovered. The color comes from the constructor or setColor and is read back through getColor, and
 * clicks do not change it.
 */
package at.dalnozo.uc.ui.widgets;

import at.dalnozo.uc.ui.components.UIWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;

public class ColorPicker extends UIWidget {
    private int selectedColor;

    public ColorPicker(int x, int y, int width, int height, int initialColor) {
        super(x, y, width, height);
        this.selectedColor = initialColor;
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (!isVisible()) {
            return;
        }

        int borderColor = isHovered() ? 0xFFFFFFFF : 0xFF555555;
        // Draws the border one pixel larger on every side before the fill below paints over its
        // middle, so only a 1-pixel frame stays visible; drawing the two in reverse order would
        // hide the color.
        graphics.fill(getX() - 1, getY() - 1, getX() + getWidth() + 1, getY() + getHeight() + 1, borderColor);
        graphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), this.selectedColor);
    }

    @Override
    public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
        if (!isDisabled()) {
        }
    }

    public void setColor(int color) {
        this.selectedColor = color;
    }

    public int getColor() {
        return this.selectedColor;
    }
}
