/*
 * A rectangle with a centred label that runs its callback when clicked, unless it is disabled. The
 * screen sets the hover state and routes the clicks, and render reads that state to choose the
 * background colour.
 */
package at.dalnozo.uc.ui.widgets;

import at.dalnozo.uc.render.RenderHelper;
import at.dalnozo.uc.ui.components.UIWidget;
import at.dalnozo.uc.ui.drawing.TextDrawer;
import at.dalnozo.uc.util.UITheme;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public class UIButton extends UIWidget {
    private final Component label;
    private final Runnable onClick;

    public UIButton(int x, int y, int width, int height, Component label, Runnable onClick) {
        super(x, y, width, height);
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // A hidden button queues nothing at all, not even its outline.
        if (!isVisible()) {
            return;
        }

        RenderHelper.fillRect(graphics, getX(), getY(), getX() + getWidth(), getY() + getHeight(), isHovered() ? UITheme.PANEL_BG_HOVER : UITheme.PANEL_BG);
        RenderHelper.fillRectOutline(graphics, getX(), getY(), getX() + getWidth(), getY() + getHeight(), 1, UITheme.BORDER);

        // Centres one line vertically: a button 40 high with line height h puts the text's top (40
        // - h) / 2 below the button's top, rounded down by the integer division.
        int textY = getY() + (getHeight() - TextDrawer.getTextHeight(1)) / 2;
        TextDrawer.centeredText(graphics, this.label, getX() + getWidth() / 2, textY, UITheme.TEXT, 1);
    }

    @Override
    public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
        // A disabled button still draws and shows hover, but it never runs the callback.
        if (!isDisabled()) {
            this.onClick.run();
        }
    }
}
