/*
 * Draws a crosshair from a Crosshair's settings as filled axis-aligned rectangles around a centre
 * point (x, y). Every setting is multiplied by a size factor and rounded to whole pixels.
 * drawCrosshair then paints four layers in a fixed order: outlines, outer lines, inner lines, dot.
 * Later fills paint over earlier ones, so each outline shows only as the border left around the
 * coloured part above it.
 */
package at.dalnozo.uc.crosshair;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.GuiGraphicsExtractor;

@UtilityClass
public class CrosshairRenderer {
    /**
     * Draws at the settings' own pixel sizes, a size factor of 1.
     */
    public static void drawCrosshair(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y) {
        drawCrosshair(context, crosshair, x, y, 1.f);
    }

    /**
     * size scales every length, thickness, offset and outline, each rounded separately with
     * Math.round. With size 1.5 a thickness of 1 becomes 2 and a length of 5 becomes 8 (7.5
     * rounded up).
     */
    public static void drawCrosshair(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y, float size) {
        // Outlines go first and the dot last; drawing outlines after the lines would cover the
        // coloured parts.
        drawOutlines(context, crosshair, x, y, size);
        drawOuterLines(context, crosshair, x, y, size);
        drawInnerLines(context, crosshair, x, y, size);
        drawDot(context, crosshair, x, y, size);
    }

    private static void drawDot(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y, float size) {
        if (!crosshair.dotEnabled) return;

        // The dot is a square twice this value on each side, so the defaults (thickness 1, size 1)
        // fill x-1..x+1 by y-1..y+1.
        int dotThickness = Math.round(crosshair.dotThickness * size);

        context.fill(
                x - dotThickness, y - dotThickness,
                x + dotThickness, y + dotThickness,
                crosshair.dotColor
        );
    }

    /**
     * Draws four bars around the centre, each starting innerLinesOffset away from it, with
     * thickness as a half-width like the dot's. Horizontal bars use the horizontal length and
     * thickness, and vertical bars use the vertical pair. The bottom bar is always drawn, but the
     * top one only when drawInnerTop is set.
     */
    private static void drawInnerLines(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y, float size) {
        if (!crosshair.innerLinesEnabled) return;

        int iLineHLength = Math.round(crosshair.innerLineHorizontalLength * size);
        int iLineHThickness = Math.round(crosshair.innerLineHorizontalThickness * size);
        int iLineVLength = Math.round(crosshair.innerLineVerticalLength * size);
        int iLineVThickness = Math.round(crosshair.innerLineVerticalThickness * size);

        // With defaults (offset 2, length 5) the left bar spans x-7 to x-2 and the right bar x+2
        // to x+7, leaving a 4-pixel gap across the centre.
        int innerLinesOffset = Math.round(crosshair.innerLinesOffset * size);

        // Left line
        context.fill(
                x - iLineHLength - innerLinesOffset, y - iLineHThickness,
                x - innerLinesOffset, y + iLineHThickness,
                crosshair.innerLinesColor
        );

        // Right line
        context.fill(
                x + innerLinesOffset, y - iLineHThickness,
                x + iLineHLength + innerLinesOffset, y + iLineHThickness,
                crosshair.innerLinesColor
        );

        // Top line
        if (crosshair.drawInnerTop) {
            // Vertical bars mirror the horizontal ones, so with defaults the top bar spans y-7 to
            // y-2.
            context.fill(
                    x - iLineVThickness, y - iLineVLength - innerLinesOffset,
                    x + iLineVThickness, y - innerLinesOffset,
                    crosshair.innerLinesColor
            );
        }

        // Bottom line
        context.fill(
                x - iLineVThickness, y + innerLinesOffset,
                x + iLineVThickness, y + iLineVLength + innerLinesOffset,
                crosshair.innerLinesColor
        );
    }

    /**
     * Each outer bar continues its arm past the inner bar, starting at inner length plus inner
     * offset plus outerLinesOffset from the centre. The inner values are read even when inner
     * lines are disabled, so the outer bars keep their place.
     */
    private static void drawOuterLines(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y, float size) {
        if (!crosshair.outerLinesEnabled) return;

        int iLineHLength = Math.round(crosshair.innerLineHorizontalLength * size);
        int iLineVLength = Math.round(crosshair.innerLineVerticalLength * size);
        int innerLinesOffset = Math.round(crosshair.innerLinesOffset * size);

        int oLineHLength = Math.round(crosshair.outerLineHorizontalLength * size);
        int oLineHThickness = Math.round(crosshair.outerLineHorizontalThickness * size);
        int oLineVLength = Math.round(crosshair.outerLineVerticalLength * size);
        int oLineVThickness = Math.round(crosshair.outerLineVerticalThickness * size);
        // With defaults (inner length 5, inner offset 2, outer offset 1, outer length 2) the left
        // outer bar spans x-10 to x-8, one pixel past the inner bar's end at x-7.
        int outerLinesOffset = Math.round(crosshair.outerLinesOffset * size);

        // Left line
        context.fill(
                x - iLineHLength - innerLinesOffset - oLineHLength - outerLinesOffset, y - oLineHThickness,
                x - iLineHLength - innerLinesOffset - outerLinesOffset, y + oLineHThickness,
                crosshair.outerLinesColor
        );

        // Right line
        context.fill(
                x + iLineHLength + innerLinesOffset + outerLinesOffset, y - oLineHThickness,
                x + iLineHLength + innerLinesOffset + oLineHLength + outerLinesOffset, y + oLineHThickness,
                crosshair.outerLinesColor
        );

        // Top line
        if (crosshair.drawOuterTop) {
            // The top outer bar uses the vertical lengths and is skipped when drawOuterTop is off;
            // the bottom bar after it is always drawn.
            context.fill(
                    x - oLineVThickness, y - iLineVLength - innerLinesOffset - oLineVLength - outerLinesOffset,
                    x + oLineVThickness, y - iLineVLength - innerLinesOffset - outerLinesOffset,
                    crosshair.outerLinesColor
            );
        }

        // Bottom line
        context.fill(
                x - oLineVThickness, y + iLineVLength + innerLinesOffset + outerLinesOffset,
                x + oLineVThickness, y + iLineVLength + innerLinesOffset + oLineVLength + outerLinesOffset,
                crosshair.outerLinesColor
        );
    }

    /**
     * Fills one outlineColor rectangle behind each part whose outline flag is on, sized as the
     * part's own rectangle grown by outlineThickness on all four sides. A part whose enabled flag
     * is off gets no outline, even if its outline flag is set.
     */
    private static void drawOutlines(GuiGraphicsExtractor context, Crosshair crosshair, int x, int y, float size) {
        int outlineThickness = Math.round(crosshair.outlineThickness * size);

        // Dot outline
        if (crosshair.dotEnabled && crosshair.dotOutline) {
            int dotThickness = Math.round(crosshair.dotThickness * size);

            // Defaults give x-2..x+2 around the x-1..x+1 dot, leaving a 1-pixel border once the
            // dot is drawn on top.
            context.fill(
                    x - dotThickness - outlineThickness, y - dotThickness - outlineThickness,
                    x + dotThickness + outlineThickness, y + dotThickness + outlineThickness,
                    crosshair.outlineColor
            );
        }

        // Inner lines outline
        if (crosshair.innerLinesEnabled && crosshair.innerLinesOutline) {
            int iLineHLength = Math.round(crosshair.innerLineHorizontalLength * size);
            int iLineHThickness = Math.round(crosshair.innerLineHorizontalThickness * size);
            int iLineVLength = Math.round(crosshair.innerLineVerticalLength * size);
            int iLineVThickness = Math.round(crosshair.innerLineVerticalThickness * size);

            // Each bar's outline also grows at both ends, so the default left inner outline spans
            // x-8 to x-1 around the bar at x-7 to x-2.
            int innerLinesOffset = Math.round(crosshair.innerLinesOffset * size);

            // Left outline
            context.fill(
                    x - iLineHLength - innerLinesOffset - outlineThickness, y - iLineHThickness - outlineThickness,
                    x - innerLinesOffset + outlineThickness, y + iLineHThickness + outlineThickness,
                    crosshair.outlineColor
            );

            // Right outline
            context.fill(
                    x + innerLinesOffset - outlineThickness, y - iLineHThickness - outlineThickness,
                    x + iLineHLength + innerLinesOffset + outlineThickness, y + iLineHThickness + outlineThickness,
                    crosshair.outlineColor
            );

            // Top outline
            if (crosshair.drawInnerTop) {
                // Uses the same drawInnerTop check as drawInnerLines, so no outline appears where
                // no top bar is drawn.
                context.fill(
                        x - iLineVThickness - outlineThickness, y - iLineVLength - innerLinesOffset - outlineThickness,
                        x + iLineVThickness + outlineThickness, y - innerLinesOffset + outlineThickness,
                        crosshair.outlineColor
                );
            }

            // Bottom outline
            context.fill(
                    x - iLineVThickness - outlineThickness, y + innerLinesOffset - outlineThickness,
                    x + iLineVThickness + outlineThickness, y + iLineVLength + innerLinesOffset + outlineThickness,
                    crosshair.outlineColor
            );
        }

        // Outer lines outline
        if (crosshair.outerLinesEnabled && crosshair.outerLinesOutline) {
            int iLineHLength = Math.round(crosshair.innerLineHorizontalLength * size);
            int iLineVLength = Math.round(crosshair.innerLineVerticalLength * size);
            int innerLinesOffset = Math.round(crosshair.innerLinesOffset * size);

            int oLineHLength = Math.round(crosshair.outerLineHorizontalLength * size);
            int oLineHThickness = Math.round(crosshair.outerLineHorizontalThickness * size);
            int oLineVLength = Math.round(crosshair.outerLineVerticalLength * size);
            int oLineVThickness = Math.round(crosshair.outerLineVerticalThickness * size);
            // Bounds repeat drawOuterLines exactly, then widen by outlineThickness, so the default
            // left outer outline spans x-11 to x-7.
            int outerLinesOffset = Math.round(crosshair.outerLinesOffset * size);

            // Left outline
            context.fill(
                    x - iLineHLength - innerLinesOffset - oLineHLength - outerLinesOffset - outlineThickness, y - oLineHThickness - outlineThickness,
                    x - iLineHLength - innerLinesOffset - outerLinesOffset + outlineThickness, y + oLineHThickness + outlineThickness,
                    crosshair.outlineColor
            );

            // Right outline
            context.fill(
                    x + iLineHLength + innerLinesOffset + outerLinesOffset - outlineThickness, y - oLineHThickness - outlineThickness,
                    x + iLineHLength + innerLinesOffset + oLineHLength + outerLinesOffset + outlineThickness, y + oLineHThickness + outlineThickness,
                    crosshair.outlineColor
            );

            // Top outline
            if (crosshair.drawOuterTop) {
                // Skipped under the same drawOuterTop check as the top outer bar.
                context.fill(
                        x - oLineVThickness - outlineThickness, y - iLineVLength - innerLinesOffset - oLineVLength - outerLinesOffset - outlineThickness,
                        x + oLineVThickness + outlineThickness, y - iLineVLength - innerLinesOffset - outerLinesOffset + outlineThickness,
                        crosshair.outlineColor
                );
            }

            // Bottom outline
            context.fill(
                    x - oLineVThickness - outlineThickness, y + iLineVLength + innerLinesOffset + outerLinesOffset - outlineThickness,
                    x + oLineVThickness + outlineThickness, y + iLineVLength + innerLinesOffset + oLineVLength + outerLinesOffset + outlineThickness,
                    crosshair.outlineColor
            );
        }
    }
}
