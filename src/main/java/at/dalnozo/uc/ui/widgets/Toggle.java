/*
 * On/off switch that flips its boolean on each click unless disabled and exposes it through
 * getState. It renders as a dark box that gets a green inner fill when on, with a text label
 * placed to the right of the box.
 */
package at.dalnozo.uc.ui.widgets;

import at.dalnozo.uc.ui.components.UIWidget;
import at.dalnozo.uc.ui.drawing.TextDrawer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class Toggle extends UIWidget {
    private final Component label;
    private boolean state;

    public Toggle(int x, int y, int width, int height, Component label, boolean initialState) {
        super(x, y, width, height);
        this.label = label;
        this.state = initialState;
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (!isVisible()) {
            return;
        }

        graphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), 0xFF222222);

        if (this.state) {
            // Insets the indicator 2 pixels on every side so a dark rim of the background stays
            // around it.
            graphics.fill(getX() + 2, getY() + 2, getX() + getWidth() - 2, getY() + getHeight() - 2, 0xFF00FF00); // Green indicator
        }

        // Centers one line of text vertically by splitting the leftover height between top and
        // bottom.
        int textY = getY() + (getHeight() - TextDrawer.getTextHeight(1)) / 2;
        // The label sits 5 pixels past the right edge, outside the widget's own width and height.
        TextDrawer.text(graphics, this.label, getX() + getWidth() + 5, textY, 0xFFFFFF, 1, false);
    }

    @Override
    public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
        if (!isDisabled()) {
            this.state = !this.state;
        }
    }

    public boolean getState() {
        return this.state;
    }
}
