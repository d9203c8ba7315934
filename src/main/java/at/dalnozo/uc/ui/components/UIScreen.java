package at.dalnozo.uc.ui.components;

import at.dalnozo.uc.ui.handling.UIHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2fStack;

/**
 * Screen that can run under its own GUI scale, draws and routes input to a flat list of widgets,
 * and reopens a parent screen when closed.
 */
public class UIScreen extends Screen {
    private Screen parentScreen = null;
    /**
     * Null keeps the vanilla scale; getGUIScale unboxes it, so it and the size helpers need a
     * scale to have been set.
     */
    private Integer guiScale = null;

    protected final List<UIWidget> widgets = new ArrayList<>();

    protected UIScreen(Component title) {
        super(title);
    }

    @Override
    protected void init() {
        // The custom scale is applied before super.init, so anything built during init already
        // sees it.
        if (guiScale != null) {
            UIHandler.guiScale(guiScale);
        }

        super.init();

        // Each init rebuilds the widget list rather than appending to it; subclasses add their
        // widgets after calling this.
        widgets.clear();
    }

    @Override
    public void onClose() {
        if (guiScale != null) {
            // Only a screen that changed the scale restores it; -1 returns UIHandler to the
            // vanilla scale.
            UIHandler.guiScale(-1);
        }

        super.onClose();
        // parentScreen is null when none was set.
        Minecraft.getInstance().gui.setScreen(parentScreen);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        Matrix3x2fStack matrices = graphics.pose();
        matrices.pushMatrix();
        // Identity drops any transform set up by the caller, so widgets draw directly in the
        // coordinates of the active projection.
        matrices.identity();

        // The incoming mouse values are discarded and recomputed from the raw cursor position
        // under the active scale.
        int scaledMouseX = getScaledMouseX();
        int scaledMouseY = getScaledMouseY();
        render(graphics, scaledMouseX, scaledMouseY, partialTick);

        matrices.popMatrix();
    }

    protected void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (UIWidget widget : widgets) {
            if (!widget.isVisible())
                continue;

            // Bounds are inclusive on both sides: a widget at x 0 with width 10 counts as hovered
            // from x 0 through 10.
            boolean isHovered = mouseX >= widget.getX() && mouseX <= widget.getX() + widget.getWidth() && mouseY >= widget.getY() && mouseY <= widget.getY() + widget.getHeight();
            widget.setHovered(isHovered);

            widget.render(graphics, mouseX, mouseY, partialTick);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        int scaledX = getScaledMouseX();
        int scaledY = getScaledMouseY();

        widgets.forEach(widget -> widget.setFocused(false));
        for (UIWidget widget : widgets) {
            if (widget.isDisabled() || !widget.isVisible()) continue;

            boolean isHovered = scaledX >= widget.getX() && scaledX <= widget.getX() + widget.getWidth() && scaledY >= widget.getY() && scaledY <= widget.getY() + widget.getHeight();

            widget.setFocused(isHovered);

            // The first hit in list order takes the click and the focus, and ends the loop.
            if (isHovered) {
                widget.setClicked(true);
                widget.onMouseClicked(event, doubleClick, scaledX, scaledY);

                return true;
            }
        }

        return super.mouseClicked(event, doubleClick);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        int scaledX = getScaledMouseX();
        int scaledY = getScaledMouseY();

        for (UIWidget widget : widgets) {
            // Release reaches every clicked widget whatever its disabled or visible state, so a
            // press always ends.
            if (widget.isClicked()) {
                widget.setClicked(false);
                widget.setDragged(false);

                widget.onMouseReleased(event, scaledX, scaledY);
            }
        }

        return super.mouseReleased(event);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) {
        int scaledX = getScaledMouseX();
        int scaledY = getScaledMouseY();

        for (UIWidget widget : widgets) {
            // Only the first clicked, enabled widget gets the drag, and vanilla drag handling is
            // skipped.
            if (widget.isClicked() && !widget.isDisabled()) {
                widget.setDragged(true);
                widget.onMouseDragged(event, scaledX, scaledY);

                return true;
            }
        }

        return super.mouseDragged(event, dx, dy);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        for (UIWidget widget : widgets) {
            if (widget.isFocused() && !widget.isDisabled()) {
                // Focused widgets are asked in list order; the first to return true consumes the
                // key.
                if (widget.onKeyPressed(event))
                    return true;
            }
        }

        return super.keyPressed(event);
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        for (UIWidget widget : widgets) {
            if (widget.isFocused() && !widget.isDisabled()) {
                if (widget.onCharTyped(event))
                    return true;
            }
        }

        return super.charTyped(event);
    }

    /**
     * Helper method to get the current mouse coordinates relative to the game's
     * scale.
     *
     * @return The scaled mouse x position
     */
    private int getScaledMouseX() {
        // Raw cursor position divided by the active scale and truncated: x 901 at scale 3 gives
        // 300.
        return (int) (Minecraft.getInstance().mouseHandler.xpos() * (1.0f / UIHandler.manipulateGuiScale()));
    }

    /**
     * Helper method to get the current mouse coordinates relative to the game's
     * scale.
     *
     * @return The scaled mouse y position
     */
    private int getScaledMouseY() {
        return (int) (Minecraft.getInstance().mouseHandler.ypos() * (1.0f / UIHandler.manipulateGuiScale()));
    }

    /**
     * Sets the parent screen that should be opened when closing this screen
     *
     * @param parent The parent screen that should be opened when closing this
     *               screen
     * @return This UIScreen instance to make method chaining readable and easier
     */
    public UIScreen parent(Screen parent) {
        parentScreen = parent;
        return this;
    }

    /**
     * Sets the wanted GUI scale for this screen
     *
     * @param guiScale The wanted GUI scaling factor
     * @return This UIScreen instance cast to T to not break method chaining
     */
    @SuppressWarnings("unchecked")
    public <T extends UIScreen> T guiScale(int guiScale) {
        this.guiScale = guiScale;
        // Unchecked cast: the caller's T must match the runtime class, or the assignment fails
        // with a ClassCastException.
        return (T) this;
    }

    /**
     * Helper method to get the screen width in this screen's GUI scale
     *
     * @return The screen width in this screen's GUI scale
     */
    protected int getWidth() {
        // Width in this screen's units: 640 wide at vanilla scale 3 is 1920 pixels, which at scale
        // 2 gives 960.
        return (width * getVanillaGUIScale()) / getGUIScale();
    }

    /**
     * Helper method to get the screen height in this screen's GUI scale
     *
     * @return The screen height in this screen's GUI scale
     */
    protected int getHeight() {
        return (height * getVanillaGUIScale()) / getGUIScale();
    }

    /**
     * Helper method to get the GUI scale set for this screen
     *
     * @return The GUI scale set for this screen
     */
    protected int getGUIScale() {
        // Unboxing; fails when no scale was set for this screen. -1 and 0 mean the vanilla scale.
        return guiScale < 1 ? getVanillaGUIScale() : guiScale;
    }

    /**
     * Helper method to get the vanilla GUI scale of the game
     *
     * @return The vanilla GUI scale of the game
     */
    protected int getVanillaGUIScale() {
        return minecraft.getWindow().getGuiScale();
    }

    /**
     * Helper method to get the parent screen in this hierarchy
     *
     * @return The parent screen in this hierarchy
     */
    protected Screen getParentScreen() {
        return parentScreen;
    }
}
