/*
 * Horizontal slider holding a float between min and max, drawn as a dark track with a 4-pixel-wide
 * knob. A click, or a drag while the widget is clicked, maps the mouse x position onto the range
 * through updateValueFromMouse, which clamps the result, and getValue reads it.
 */
package at.dalnozo.uc.ui.widgets;

import at.dalnozo.uc.ui.components.UIWidget;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;

public class Slider extends UIWidget {
    private final float min;
    private final float max;
    private float value;

    public Slider(int x, int y, int width, int height, float min, float max, float initialValue) {
        super(x, y, width, height);
        this.min = min;
        this.max = max;
        // Clamps the starting value into [min, max], so an initial value of 15 with a range 0 to
        // 10 starts at 10.
        this.value = Math.max(min, Math.min(max, initialValue));
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (!isVisible()) {
            return;
        }

        graphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), 0xFF222222);

        float percentage = (this.value - this.min) / (this.max - this.min);
        // Scales over width minus 4 so the 4-pixel knob stays inside the track at the maximum.
        int knobX = getX() + (int) (percentage * (getWidth() - 4));
        int knobColor = isHovered() ? 0xFFAAAAAA : 0xFF888888;
        graphics.fill(knobX, getY(), knobX + 4, getY() + getHeight(), knobColor);
    }

    /**
     * Maps x linearly across the full width, e.g. x 10, width 100, range 0 to 10, scaledX 60 gives
     * 0.5 and value 5; scaledX 120 gives 11, which is clamped to 10.
     */
    private void updateValueFromMouse(int scaledX) {
        float percentage = (float) (scaledX - this.getX()) / this.getWidth();
        this.value = this.min + percentage * (this.max - this.min);
        this.value = Math.max(this.min, Math.min(this.max, this.value));
    }

    @Override
    public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
        if (!isDisabled()) {
            updateValueFromMouse(scaledX);
        }
    }

    @Override
    public void onMouseDragged(MouseButtonEvent event, int scaledX, int scaledY) {
        // Only follows drags while the widget reports being clicked, so dragging across it from
        // elsewhere leaves the value unchanged.
        if (!isDisabled() && isClicked()) {
            updateValueFromMouse(scaledX);
        }
    }

    public float getValue() {
        return this.value;
    }
}
