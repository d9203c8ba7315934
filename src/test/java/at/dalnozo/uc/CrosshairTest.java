/*
 * Tests the crosshair from end to end on the shared Game. These tests check the config file
 * written at start, reloading it with the reload key 82, where the HUD draws it at the window
 * centre, and the quads CrosshairRenderer queues around a fixed centre. A frame is a list of quad
 * strings in the order they were queued, so the tests check both the positions and the drawing
 * order.
 */
package at.dalnozo.uc;

import static at.dalnozo.uc.Game.MC;
import static at.dalnozo.uc.Game.quad;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.dalnozo.uc.crosshair.Crosshair;
import at.dalnozo.uc.crosshair.CrosshairConfig;
import at.dalnozo.uc.crosshair.CrosshairRenderer;
import at.dalnozo.uc.crosshair.Presets;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.CameraType;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CrosshairTest {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    @BeforeEach
    void inGame() {
        Game.reset();
    }

    @Test
    void startWritesTheDefaultCrosshairToANewConfigFile() {
        // Game deletes the file before the game starts, so load finds none and writes the default
        // crosshair with pretty printing, which puts the space after the colon.
        assertTrue(Game.CONFIG_AT_START.contains("\"innerLinesOffset\": 2"), Game.CONFIG_AT_START);
    }

    @Test
    void hudDrawsTheFileCrosshairAtTheWindowCentreAndTheReloadKeyRedrawsIt() {
        // -65536 is 0xFFFF0000 as a signed int.
        Game.writeConfig("{\"innerLinesEnabled\": false, \"outerLinesEnabled\": false, \"dotOutline\": false, \"dotColor\": -65536}");
        MC.pressKey(82);
        assertEquals(List.of(quad(959, 539, 961, 541, 0xFFFF0000)), MC.frame());

        Game.writeConfig("{\"innerLinesEnabled\": false, \"outerLinesEnabled\": false, \"dotOutline\": false, \"dotThickness\": 3}");
        MC.pressKey(82);
        // dotThickness 3 widens the dot from 2 to 6 window pixels, still centred on 960,540.
        assertEquals(List.of(quad(957, 537, 963, 543, WHITE)), MC.frame());

        MC.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        // In third person the HUD draws no crosshair, so the frame is empty.
        assertEquals(List.of(), MC.frame());
    }

    @Test
    void reloadKeyWorksInVanillaScreensButNotInTestScreen() {
        // With no screen open, key 256 opens a vanilla screen, and key 82 still reloads under it.
        MC.pressKey(256);
        Game.writeConfig("{\"dotThickness\": 4}");
        MC.pressKey(82);
        assertEquals(4, CrosshairConfig.instance.dotThickness);

        MC.pressKey(256);
        // Key 256 closes the vanilla screen and key 85 opens the test screen, which takes the key
        // itself, so the file's 5 is never read.
        MC.pressKey(85);
        Game.writeConfig("{\"dotThickness\": 5}");
        MC.pressKey(82);
        assertEquals(4, CrosshairConfig.instance.dotThickness);
    }

    @Test
    void malformedFileKeepsTheCrosshairAndTheGameGoesOn() {
        Crosshair before = CrosshairConfig.instance;
        Game.writeConfig("{\"dotThickness\": ");
        MC.pressKey(82);
        // load catches the JsonParseException and keeps the same object, not a copy with defaults.
        assertSame(before, CrosshairConfig.instance);
        // 18 is the full default crosshair, so the HUD still draws after the failed reload.
        assertEquals(18, MC.frame().size());
    }

    /**
     * Draws around centre 100,100 through Game.drawn, where one unit is one window pixel.
     */
    private static List<String> draw(Consumer<Crosshair> settings, float size) {
        Crosshair crosshair = new Crosshair();
        settings.accept(crosshair);
        return Game.drawn(graphics -> CrosshairRenderer.drawCrosshair(graphics, crosshair, 100, 100, size));
    }

    @Test
    void rendererPlacesEachPartAndDrawsOutlinesFirstAndTheDotLast() {
        List<String> quads = draw(crosshair -> { }, 1);
        // 18 quads are four inner and four outer lines, each with an outline, plus the dot and its
        // outline.
        assertEquals(18, quads.size());
        assertEquals(quad(98, 98, 102, 102, BLACK), quads.get(0));
        // The inner left line ends offset 2 left of the centre, at 98, and runs its length of 5
        // back to 93. The outer one lies further out, at 90..92.
        assertTrue(quads.indexOf(quad(90, 99, 92, 101, WHITE)) < quads.indexOf(quad(93, 99, 98, 101, WHITE)), "outer left, then inner left");
        assertEquals(quad(99, 99, 101, 101, WHITE), quads.get(17));

        // Offset 1 and length 5 at size 1.5 round to 2 and 8 on their own: the line ends 10 left.
        List<String> scaled = draw(crosshair -> crosshair.innerLinesOffset = 1, 1.5f);
        // Rounded on their own, the values give 100 - 2 - 8 = 90. Scaling their sum of 6 would
        // give 9 and end the line at 91.
        assertTrue(scaled.contains(quad(90, 98, 98, 102, WHITE)), scaled.toString());
    }

    @Test
    void rendererDropsOnlyTheTopLinesOrTheDisabledGroups() {
        List<String> noTops = draw(crosshair -> {
            crosshair.drawInnerTop = false;
            crosshair.drawOuterTop = false;
        }, 1);
        // Each dropped line takes its outline with it: 18 - 4 = 14.
        assertEquals(14, noTops.size());
        assertFalse(noTops.contains(quad(99, 93, 101, 98, WHITE)));
        assertTrue(noTops.contains(quad(99, 102, 101, 107, WHITE)));

        List<String> noInner = draw(crosshair -> crosshair.innerLinesEnabled = false, 1);
        // Turning off the inner group removes four lines and four outlines. The outer lines at
        // 90..92 stay.
        assertEquals(10, noInner.size());
        assertFalse(noInner.contains(quad(93, 99, 98, 101, WHITE)));
        assertTrue(noInner.contains(quad(90, 99, 92, 101, WHITE)));

        List<String> noDot = draw(crosshair -> crosshair.dotEnabled = false, 1);
        assertEquals(16, noDot.size());
        // The dot's black outline goes with the dot, leaving 16.
        assertFalse(noDot.contains(quad(98, 98, 102, 102, BLACK)));
    }

    @Test
    void presetOneHasOnlyGreenInnerLinesAtOffsetThree() {
        List<String> quads = Game.drawn(graphics -> CrosshairRenderer.drawCrosshair(graphics, Presets.crosshair1(), 100, 100));
        assertEquals(8, quads.size());
        assertTrue(quads.contains(quad(92, 99, 97, 101, 0xFF99FF00)), quads.toString());
        // Game.quad writes colours in lowercase hex, so this counts the quads carrying the preset
        // green: the four inner lines.
        assertEquals(4, quads.stream().filter(line -> line.contains("#ff99ff00")).count());
    }
}
