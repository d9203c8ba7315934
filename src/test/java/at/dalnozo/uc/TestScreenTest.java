/*
 * Drives TestScreen, opened with key 85, through the game's mouse and keys. It shows under GUI
 * scale 1, so widget coordinates are window pixels. The tests cover the button, slider, toggle,
 * hover colours and closing with key 256, and check that the crosshair keeps its normal size and
 * place meanwhile.
 */
package at.dalnozo.uc;

import static at.dalnozo.uc.Game.MC;
import static at.dalnozo.uc.Game.quad;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.dalnozo.uc.ui.handling.UIHandler;
import at.dalnozo.uc.util.UITheme;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TestScreenTest {
    /**
     * The HUD dot at the window centre, as under no screen.
     */
    private static final String DOT = quad(959, 539, 961, 541, 0xFFFFFFFF);

    @BeforeEach
    void openTestScreen() {
        Game.reset();
        MC.pressKey(85);
    }

    /**
     * The slider knob is 4 wide and spans the full height of the track, 580..620.
     */
    private static String knob(int x, int color) {
        return quad(x, 580, x + 4, 620, color);
    }

    @Test
    void openScreenKeyShowsTheWidgetsUnderScaleOneAndTheCrosshairStaysAtTheCentre() {
        assertSame(TestScreen.INSTANCE, MC.gui.screen);
        assertEquals(1, UIHandler.manipulateGuiScale());
        List<String> frame = MC.frame();
        assertTrue(frame.contains(DOT), "crosshair at its normal size and place");
        assertTrue(frame.contains(quad(860, 520, 1060, 560, UITheme.PANEL_BG)), "button");
        assertTrue(frame.contains(quad(760, 580, 1160, 620, 0xFF222222)), "slider track");
        // The track is 400 wide, and the knob's left edge is 760 + value / 100 * (400 - 4), so 50
        // puts it at 958.
        assertTrue(frame.contains(knob(958, 0xFF888888)), "slider knob at 50");
        assertTrue(frame.contains(quad(940, 640, 980, 680, 0xFF222222)), "toggle");
        assertTrue(frame.contains("text \"Click Me\" 912,20 #ffffffff"), frame.toString());
    }

    @Test
    void buttonClickPrintsAndAClickBesideItDoesNothing() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            MC.mouseHandler.move(700, 530);
            MC.mouseHandler.press();
            // 700 lies left of the button's 860..1060, so nothing prints.
            assertEquals("", printed.toString());
            // The button's bottom right corner is inside, because the hit bounds include both
            // edges.
            MC.mouseHandler.move(1060, 560);
            MC.mouseHandler.press();
        } finally {
            System.setOut(out);
        }
        assertEquals("Button clicked!", printed.toString().trim());
    }

    @Test
    void sliderFollowsClickAndDragClampedToItsEnds() {
        MC.mouseHandler.move(860, 600);
        MC.mouseHandler.press();
        MC.mouseHandler.move(0, 0);
        // A click at 860 sets (860 - 760) / 400 = 25, so the knob sits at 760 + 0.25 * 396 = 859.
        // Moving the cursor off the slider shows the knob's plain colour.
        assertTrue(MC.frame().contains(knob(859, 0xFF888888)), "25 of 0..100");
        MC.mouseHandler.drag(1900, 600);
        // Dragging past either end clamps the value to 100, giving 1156, or to 0, giving 760.
        assertTrue(MC.frame().contains(knob(1156, 0xFF888888)), "past the right end");
        MC.mouseHandler.drag(10, 600);
        assertTrue(MC.frame().contains(knob(760, 0xFF888888)), "past the left end");
        MC.mouseHandler.release();
        // Once released, the slider no longer takes drags: the knob stays at 760 and only turns to
        // its hover colour.
        MC.mouseHandler.drag(960, 600);
        assertTrue(MC.frame().contains(knob(760, 0xFFAAAAAA)), "released: hovered, not moved");
    }

    @Test
    void toggleClicksFlipTheGreenFill() {
        // The green fill sits 2 pixels inside the toggle's 940..980 box.
        String green = quad(942, 642, 978, 678, 0xFF00FF00);
        MC.mouseHandler.move(960, 660);
        MC.mouseHandler.press();
        assertTrue(MC.frame().contains(green));
        MC.mouseHandler.press();
        assertFalse(MC.frame().contains(green));
    }

    @Test
    void widgetUnderTheCursorDrawsItsHoverColour() {
        // 860,520 is the button's top left corner and counts as inside, while 859 lies one pixel
        // outside.
        MC.mouseHandler.move(860, 520);
        assertTrue(MC.frame().contains(quad(860, 520, 1060, 560, UITheme.PANEL_BG_HOVER)));
        MC.mouseHandler.move(859, 520);
        assertTrue(MC.frame().contains(quad(860, 520, 1060, 560, UITheme.PANEL_BG)));
    }

    @Test
    void escapeClosesTheScreenAndRestoresTheVanillaScale() {
        MC.pressKey(256);
        assertNull(MC.gui.screen);
        assertEquals(2, UIHandler.manipulateGuiScale());
        // With the screen closed, only the 18 quads of the HUD crosshair remain.
        assertEquals(18, MC.frame().size());
        assertTrue(MC.frame().contains(DOT));
    }
}
