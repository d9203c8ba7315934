package at.dalnozo.uc.render;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.renderer.RenderPipelines;

import org.joml.Matrix3x2f;

/**
 * Utility class to simplify rendering of colored boxes and lines
 */
@UtilityClass
public class RenderHelper {
    /**
     * Render a colored rectangle
     *
     * @param ctx The GuiGraphicsExtractor
     * @param x0  The starting X coordinate
     * @param y0  The starting Y coordinate
     * @param x1  The ending X coordinate
     * @param y1  The ending Y coordinate
     * @param c1  The top left color value
     * @param c2  The top right color value
     * @param c3  The bottom right color value
     * @param c4  The bottom left color value
     */
    public void fillRectCol(GuiGraphicsExtractor ctx, int x0, int y0, int x1, int y1, int c1, int c2, int c3, int c4) {
        // The pose is copied into a new matrix, so changes to the stack after this call do not
        // move the queued rectangle; the current top of the scissor stack is captured with it.
        ctx.guiRenderState.addGuiElement(
                new ColoredRectangleRenderState(RenderPipelines.GUI, TextureSetup.noTexture(), new Matrix3x2f(ctx.pose()), x0, y0, x1, y1, c1, c2, c3, c4, ctx.scissorStack.peek())
        );
    }

    /**
     * Render a one colored rectangle
     *
     * @param ctx The GuiGraphicsExtractor
     * @param x0  The starting X coordinate
     * @param y0  The starting Y coordinate
     * @param x1  The ending X coordinate
     * @param y1  The ending Y coordinate
     * @param c   The color value
     */
    public void fillRect(GuiGraphicsExtractor ctx, int x0, int y0, int x1, int y1, int c) {
        // All four corners get the same colour, giving a flat fill.
        fillRectCol(ctx, x0, y0, x1, y1, c, c, c, c);
    }

    /**
     * Renders an outline
     *
     * @param ctx       The GuiGraphicsExtractor
     * @param x0        The starting X coordinate
     * @param y0        The starting Y coordinate
     * @param x1        The ending X coordinate
     * @param y1        The ending Y coordinate
     * @param thickness The wanted thickness of the outline
     * @param c         The color value
     */
    public void fillRectOutline(GuiGraphicsExtractor ctx, int x0, int y0, int x1, int y1, int thickness, int c) {
        // Top edge
        fillRect(ctx, x0, y0, x1, y0 + thickness, c);
        // Bottom edge
        fillRect(ctx, x0, y1 - thickness, x1, y1, c);
        // Left edge
        fillRect(ctx, x0, y0, x0 + thickness, y1, c);
        // Right edge
        fillRect(ctx, x1 - thickness, y0, x1, y1, c);
    }

    /**
     * Fills a rectangle with multi-color stops across the X axis
     *
     * @param ctx        The GuiGraphicsExtractor
     * @param x0         The starting X coordinate
     * @param y0         The starting Y coordinate
     * @param x1         The ending X coordinate
     * @param y1         The ending Y coordinate
     * @param stopColors The color values for the stops
     */
    public void fillRectHorizontalStrip(GuiGraphicsExtractor ctx,
                                        int x0,
                                        int y0,
                                        int x1,
                                        int y1,
                                        int[] stopColors) {
        // An empty stop array draws nothing.
        if (stopColors.length == 0) {
            return;
        }
        // A single stop is a solid fill; handling it here also keeps segments from being zero in
        // the division below.
        if (stopColors.length == 1) {
            fillRect(ctx, x0, y0, x1, y1, stopColors[0]);
            return;
        }

        // With n stops there are n - 1 segments, each blending one stop into the next.
        int segments = stopColors.length - 1;
        int totalWidth = x1 - x0;

        for (int i = 0; i < segments; i++) {
            // Multiplying before dividing keeps each edge within one pixel and the last edge
            // exactly at x1; width 10 with 3 segments gives edges 0, 3, 6, 10, each segment
            // starting where the previous ended.
            int sx0 = x0 + (totalWidth * i) / segments;
            int sx1 = x0 + (totalWidth * (i + 1)) / segments;

            int left  = stopColors[i];
            int right = stopColors[i + 1];
            // Corners go top left, top right, bottom right, bottom left, so the left stop colours
            // the left edge and the right stop the right edge.
            fillRectCol(ctx, sx0, y0, sx1, y1, left, right, right, left);
        }
    }

    /**
     * Fills a rectangle with multi-color stops across the Y axis
     *
     * @param ctx        The GuiGraphicsExtractor
     * @param x0         The starting X coordinate
     * @param y0         The starting Y coordinate
     * @param x1         The ending X coordinate
     * @param y1         The ending Y coordinate
     * @param stopColors The color values for the stops
     */
    public void fillRectVerticalStrip(GuiGraphicsExtractor ctx,
                                      int x0,
                                      int y0,
                                      int x1,
                                      int y1,
                                      int[] stopColors) {
        if (stopColors.length == 0) {
            return;
        }
        if (stopColors.length == 1) {
            fillRect(ctx, x0, y0, x1, y1, stopColors[0]);
            return;
        }

        // Same splitting as the horizontal strip, applied along Y.
        int segments = stopColors.length - 1;
        int totalHeight = y1 - y0;

        for (int i = 0; i < segments; i++) {
            int sy0 = y0 + (totalHeight * i) / segments;
            int sy1 = y0 + (totalHeight * (i + 1)) / segments;

            int top    = stopColors[i];
            int bottom = stopColors[i + 1];
            // Both top corners take the upper stop and both bottom corners the lower one.
            fillRectCol(ctx, x0, sy0, x1, sy1, top, top, bottom, bottom);
        }
    }
}
