/*
 * Mutable settings for one crosshair, read by CrosshairRenderer and filled in by Presets. The
 * colours are packed ARGB ints passed straight to fill.
 */
package at.dalnozo.uc.crosshair;

public class Crosshair {
    // Dot
    public boolean dotEnabled = true;
    public int dotColor = 0xFFFFFFFF;
    /**
     * Half-width: the renderer fills from centre minus this value to centre plus it, so 1 gives a
     * 2-pixel square.
     */
    public int dotThickness = 1;
    public boolean dotOutline = true;

    // Inner lines
    public boolean innerLinesEnabled = true;
    public int innerLinesColor = 0xFFFFFFFF;
    /**
     * Gap between the centre and the near end of each inner line.
     */
    public int innerLinesOffset = 2;
    public boolean innerLinesOutline = true;
    public boolean drawInnerTop = true;
    public int innerLineVerticalLength = 5;
    public int innerLineVerticalThickness = 1;
    public int innerLineHorizontalLength = 5;
    public int innerLineHorizontalThickness = 1;

    // Outer lines
    public boolean outerLinesEnabled = true;
    public int outerLinesColor = 0xFFFFFFFF;
    public int outerLinesOffset = 1;
    public boolean outerLinesOutline = true;
    public boolean drawOuterTop = true;
    public int outerLineVerticalLength = 2;
    public int outerLineVerticalThickness = 1;
    public int outerLineHorizontalLength = 2;
    public int outerLineHorizontalThickness = 1;

    public int outlineThickness = 1;
    public int outlineColor = 0xFF000000;
}
