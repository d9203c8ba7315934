package at.dalnozo.uc.ui.components;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

/**
 * Base of every widget a UIScreen holds: its bounds in the screen's scale, the states the screen
 * reads and sets while routing input, and input callbacks that do nothing unless overridden.
 */
@Getter
public abstract class UIWidget implements UIRenderable {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    @Setter
    private boolean visible = true;
    @Setter
    private boolean disabled;
    @Setter
    private boolean hovered;
    @Setter
    private boolean focused;
    @Setter
    private boolean clicked;
    @Setter
    private boolean dragged;

    protected UIWidget(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
    }

    public void onMouseReleased(MouseButtonEvent event, int scaledX, int scaledY) {
    }

    public void onMouseDragged(MouseButtonEvent event, int scaledX, int scaledY) {
    }

    /**
     * @return Whether the key was consumed; false lets the screen ask the next focused widget
     */
    public boolean onKeyPressed(KeyEvent event) {
        return false;
    }

    /**
     * @return Whether the character was consumed; false lets the screen ask the next focused widget
     */
    public boolean onCharTyped(CharacterEvent event) {
        return false;
    }
}
