/*
 * Holds shared ARGB color values for panels, borders, accents, text, toggle tracks and a danger
 * state. The fields are public, static and not final, so any code can reassign them at runtime.
 */
package at.dalnozo.uc.util;

public final class UITheme {
    /**
     * Private so the class is used only through its static fields and is never instantiated.
     */
    private UITheme() {}

    public static int PANEL_BG        = 0xC0101014;
    public static int PANEL_BG_HOVER  = 0xC0181822;
    public static int BORDER          = 0xFF3A3A42;
    public static int BORDER_FOCUS    = 0xFF6C9BFF;
    public static int ACCENT          = 0xFF5B8CFF;
    public static int ACCENT_DIM      = 0xFF3E5FAF;
    public static int TEXT            = 0xFFE6E6EC;
    public static int TEXT_DIM        = 0xFFA0A0AC;
    public static int TRACK_OFF       = 0xFF3A3A42;
    public static int TRACK_ON        = 0xFF5B8CFF;
    public static int DANGER          = 0xFFE05555;
}
