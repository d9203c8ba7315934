package at.dalnozo.uc.ui.handling;

import com.mojang.blaze3d.systems.RenderPass;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.state.WindowRenderState;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * State is static, so only one custom scale is in effect across the whole client at a time.
 */
@UtilityClass
public class UIHandler {
    private boolean active;
    private boolean activeGuiGraphicsExtractorManipulation;
    private int modifiedScale;

    /**
     * Sets the current GUI scale to render with
     *
     * @param newScale The new scale to set, use -1 or 0 for vanilla gui
     *                 scale
     */
    public void guiScale(int newScale) {
        // Values below -1 become -1 and values above 5 become 5; -1 and 0 turn the custom scale
        // off.
        newScale = Math.max(-1, Math.min(5, newScale)); // Clamp bounds between -1 and 5

        if (newScale < 1) {
            active = false;
            return;
        }

        active = true;
        modifiedScale = newScale;
    }

    /**
     * Helper method to get the games vanilla gui scale
     *
     * @return The vanilla gui scale of the game
     */
    public int getVanillaScale() {
        return Minecraft.getInstance().gameRenderer.gameRenderState().windowRenderState.guiScale;
    }

    /**
     * Helper method to either return the vanilla or modified GUI scaling
     *
     * @return The GUI scale currently in effect
     */
    public int manipulateGuiScale() {
        if (active) {
            return modifiedScale;
        }

        return getVanillaScale();
    }

    /**
     * Manipulates the scissor region to use the modified GUI scale
     *
     * @param rectangle  The scissor rectangle in GUI coordinates
     * @param renderPass The render pass
     * @param ci         The callback info, cancelled when the modified scale is active
     */
    public void manipulateScissoring(ScreenRectangle rectangle, RenderPass renderPass, CallbackInfo ci) {
        if (!active) {
            return;
        }

        // Vanilla scissoring is skipped only while a custom scale is active.
        ci.cancel();

        WindowRenderState window = Minecraft.getInstance().gameRenderer.gameRenderState().windowRenderState;

        // GUI units become pixels: at scale 2 a rectangle from 10 to 110 covers 20 to 220. Right
        // and bottom are clipped to the window size.
        double left = rectangle.left() * modifiedScale;
        double top = rectangle.top() * modifiedScale;
        double right = Math.min(rectangle.right() * modifiedScale, window.width);
        double bottom = Math.min(rectangle.bottom() * modifiedScale, window.height);
        // Y is measured from the window bottom: height 1080 and bottom 400 give y 680. Width and
        // height are floored at 0.
        renderPass.enableScissor(
                (int) left,
                window.height - (int) bottom,
                Math.max(0, (int) (right - left)),
                Math.max(0, (int) (bottom - top))
        );
    }

    /**
     * Returns a new GuiGraphicsExtractor with the next render to be handled
     * modified graphics context
     *
     * @param minecraft      The minecraft instance
     * @param guiRenderState The GUI render state
     * @param mouseX         The mouse x position
     * @param mouseY         The mouse y position
     * @return A GuiGraphicsExtractor instance handling a revert of the graphics
     * context transformation back to scaled gui
     */
    public GuiGraphicsExtractor manipulateGuiGraphicsExtractorBeforeGuiDraw(Minecraft minecraft, GuiRenderState guiRenderState, int mouseX, int mouseY) {
        if (!active)
            return new GuiGraphicsExtractor(minecraft, guiRenderState, mouseX, mouseY);

        // Records that a matrix is pushed below, so the after-draw method pops only when this
        // branch ran.
        activeGuiGraphicsExtractorManipulation = true;

        // Bounds are in custom-scale units: a 1920-pixel-wide window at scale 2 is 960 wide.
        ScreenRectangle modifiedWindowBounds = new ScreenRectangle(0, 0, minecraft.getWindow().getWidth() / modifiedScale, minecraft.getWindow().getHeight() / modifiedScale);
        GuiGraphicsExtractor graphics = GuiGraphicsExtractorFactory.create(minecraft, guiRenderState, mouseX, mouseY, modifiedWindowBounds);

        Matrix3x2fStack matrices = graphics.pose();
        matrices.pushMatrix();
        // This push must be matched by exactly one call to
        // manipulateGuiGraphicsExtractorAfterGuiDraw with the same instance.
        matrices.scale((float) getVanillaScale() / modifiedScale);

        return graphics;
    }

    /**
     * Reverts the graphics context transformation that was applied with the given
     * GuiGraphicsExtractor context
     *
     * @param graphics The previously modified GuiGraphicsExtractor instance
     */
    public void manipulateGuiGraphicsExtractorAfterGuiDraw(GuiGraphicsExtractor graphics) {
        // Does nothing when the matching before-draw call did not push, which keeps pushes and
        // pops balanced.
        if (!activeGuiGraphicsExtractorManipulation)
            return;

        Matrix3x2fStack matrices = graphics.pose();
        matrices.popMatrix();

        activeGuiGraphicsExtractorManipulation = false;
    }

    /**
     * Simple helper interface to create GuiGraphicsExtractor instances with
     * custom bounds
     */
    public interface GuiGraphicsExtractorFactory {
        /**
         * Custom bounds available only while the GuiGraphicsExtractor is being constructed
         */
        ThreadLocal<ScreenRectangle> FABRIC$CUSTOM_BOUNDS = new ThreadLocal<>();

        /**
         * Factory method that creates a GuiGraphicsExtractor with custom bounds
         *
         * @param minecraft      The minecraft instance
         * @param guiRenderState The GUI render state
         * @param mouseX         The mouse x position
         * @param mouseY         The mouse y position
         * @param customBounds   The custom bounds to use
         * @return The customized GuiGraphicsExtractor instance
         */
        static GuiGraphicsExtractor create(Minecraft minecraft, GuiRenderState guiRenderState, int mouseX, int mouseY, ScreenRectangle customBounds) {
            // The bounds are visible only for the duration of the constructor call; removing them
            // in finally keeps them from reaching a later construction on the same thread, even if
            // the constructor throws.
            FABRIC$CUSTOM_BOUNDS.set(customBounds);

            try {
                return new GuiGraphicsExtractor(minecraft, guiRenderState, mouseX, mouseY);
            } finally {
                FABRIC$CUSTOM_BOUNDS.remove();
            }
        }
    }
}
