/*
 * Tests how UIScreen routes hover, clicks, drags, releases, keys and characters to its widgets,
 * using Probe widgets that count each call. It also checks the quads RenderHelper queues and how
 * ColorPicker draws. Screens open under the vanilla scale 2, so cursor positions in window pixels
 * halve to GUI units.
 */
package at.dalnozo.uc;

import static at.dalnozo.uc.Game.MC;
import static at.dalnozo.uc.Game.quad;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.dalnozo.uc.render.RenderHelper;
import at.dalnozo.uc.ui.components.UIScreen;
import at.dalnozo.uc.ui.components.UIWidget;
import at.dalnozo.uc.ui.widgets.ColorPicker;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WidgetsTest {
    /**
     * A widget that counts what the screen routes to it and consumes keys as told.
     */
    static class Probe extends UIWidget {
        /**
         * One counter per callback, read by the tests after routing.
         */
        int clicks, releases, drags, keys, chars;
        /**
         * The value onKeyPressed and onCharTyped return, which decides whether the screen asks the
         * next widget.
         */
        boolean consumes;

        Probe(int x, int y) {
            // 10 by 10 GUI units, which is 20 by 20 window pixels.
            super(x, y, 10, 10);
        }

        @Override
        public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        }

        @Override
        public void onMouseClicked(MouseButtonEvent event, boolean doubleClick, int scaledX, int scaledY) {
            clicks++;
        }

        @Override
        public void onMouseReleased(MouseButtonEvent event, int scaledX, int scaledY) {
            releases++;
        }

        @Override
        public void onMouseDragged(MouseButtonEvent event, int scaledX, int scaledY) {
            drags++;
        }

        @Override
        public boolean onKeyPressed(KeyEvent event) {
            keys++;
            return consumes;
        }

        @Override
        public boolean onCharTyped(CharacterEvent event) {
            chars++;
            return consumes;
        }
    }

    /**
     * Opens a UIScreen under the vanilla scale holding the widgets; the cursor is in window pixels,
     * two to a GUI unit.
     */
    private static UIScreen open(UIWidget... content) {
        UIScreen screen = new UIScreen(Component.literal("Widgets")) {
            @Override
            protected void init() {
                super.init();
                widgets.addAll(List.of(content));
            }
        };
        MC.gui.setScreen(screen);
        return screen;
    }

    @BeforeEach
    void inGame() {
        Game.reset();
    }

    @Test
    void hoverBoundsAreInclusiveOnBothEdges() {
        Probe probe = new Probe(10, 10);
        open(probe);
        // 40,40 is 20,20 in GUI units, the probe's far edge, so it is still hovered. 42 gives 21,
        // which lies outside. A frame runs before each check so the screen has updated the hover
        // state.
        MC.mouseHandler.move(40, 40);
        MC.frame();
        assertTrue(probe.isHovered());
        MC.mouseHandler.move(42, 40);
        MC.frame();
        assertFalse(probe.isHovered());
    }

    @Test
    void clickGoesToTheFirstEnabledVisibleHitAndOnlyItKeepsFocus() {
        Probe disabled = new Probe(10, 10);
        Probe hidden = new Probe(10, 10);
        Probe missed = new Probe(50, 50);
        Probe first = new Probe(10, 10);
        Probe second = new Probe(10, 10);
        disabled.setDisabled(true);
        hidden.setVisible(false);
        missed.setFocused(true);
        second.setFocused(true);
        open(disabled, hidden, missed, first, second);
        MC.mouseHandler.move(30, 30);
        // 30,30 is 15,15 in GUI units, inside every probe at 10,10. The disabled and hidden probes
        // are skipped, the one at 50,50 is missed, and second is never asked.
        MC.mouseHandler.press();
        assertEquals(List.of(0, 0, 0, 1, 0), List.of(disabled.clicks, hidden.clicks, missed.clicks, first.clicks, second.clicks));
        assertTrue(first.isFocused() && first.isClicked());
        // Focus is cleared on every widget but the one clicked, including probes that were focused
        // before the click.
        assertFalse(missed.isFocused() || second.isFocused());
    }

    @Test
    void releaseEndsEveryPressAndDragGoesToTheFirstClickedEnabledWidget() {
        Probe disabled = new Probe(10, 10);
        Probe first = new Probe(10, 10);
        Probe second = new Probe(10, 10);
        for (Probe probe : List.of(disabled, first, second)) {
            probe.setClicked(true);
        }
        disabled.setDisabled(true);
        open(disabled, first, second);
        // With all three marked clicked, the disabled one is skipped and only the first enabled
        // one gets the drag.
        MC.mouseHandler.drag(30, 30);
        assertEquals(List.of(0, 1, 0), List.of(disabled.drags, first.drags, second.drags));
        assertTrue(first.isDragged());
        MC.mouseHandler.release();
        // Release reaches every widget, disabled ones too, and clears their clicked and dragged
        // states.
        assertEquals(List.of(1, 1, 1), List.of(disabled.releases, first.releases, second.releases));
        assertFalse(disabled.isClicked() || first.isClicked() || first.isDragged());
    }

    @Test
    void keysAndCharsGoToFocusedEnabledWidgetsUntilOneConsumesThem() {
        Probe unfocused = new Probe(0, 0);
        Probe disabled = new Probe(0, 0);
        Probe passes = new Probe(0, 0);
        Probe consumes = new Probe(0, 0);
        Probe after = new Probe(0, 0);
        for (Probe probe : List.of(disabled, passes, consumes, after)) {
            probe.setFocused(true);
        }
        disabled.setDisabled(true);
        consumes.consumes = true;
        UIScreen screen = open(unfocused, disabled, passes, consumes, after);
        // Unfocused and disabled probes are not asked. passes returns false, so the screen moves
        // on to consumes, which returns true, so after is never asked.
        MC.pressKey(65);
        // Characters take the same route as keys; the event goes straight to the screen.
        screen.charTyped(new CharacterEvent('a'));
        for (Probe probe : List.of(unfocused, disabled, passes, consumes, after)) {
            int asked = probe == passes || probe == consumes ? 1 : 0;
            assertEquals(List.of(asked, asked), List.of(probe.keys, probe.chars));
        }
    }

    @Test
    void renderHelperQueuesRectanglesWithTheirCornerColours() {
        List<String> quads = Game.drawn(graphics -> {
            // Corner colours in ColoredRectangleRenderState order: top left, top right, bottom
            // right, bottom left.
            RenderHelper.fillRectCol(graphics, 0, 0, 10, 10, 1, 2, 3, 4);
            // A width-2 outline of 0..10 by 0..20 gives top 0..2, bottom 18..20, then left and
            // right at full height, overlapping at the corners.
            RenderHelper.fillRectOutline(graphics, 0, 0, 10, 20, 2, 5);
        });
        assertEquals(List.of(quad(0, 0, 10, 10, 1, 2, 3, 4),
                quad(0, 0, 10, 2, 5), quad(0, 18, 10, 20, 5), quad(0, 0, 2, 20, 5), quad(8, 0, 10, 20, 5)), quads);
    }

    @Test
    void stripsSplitIntoOneSegmentPerStopPair() {
        List<String> quads = Game.drawn(graphics -> {
            // Four stops give three segments of 10 / 3 = 3 wide, and the last one runs on to the
            // right edge at 10. Each segment takes one stop on its left corners and the next stop
            // on its right.
            RenderHelper.fillRectHorizontalStrip(graphics, 0, 0, 10, 5, new int[] {1, 2, 3, 4});
            RenderHelper.fillRectVerticalStrip(graphics, 0, 0, 5, 10, new int[] {5, 6});
            // A single stop fills one plain quad, and no stops queue nothing, so there are five
            // quads in all.
            RenderHelper.fillRectHorizontalStrip(graphics, 0, 0, 10, 5, new int[] {7});
            RenderHelper.fillRectVerticalStrip(graphics, 0, 0, 5, 10, new int[0]);
        });
        assertEquals(List.of(quad(0, 0, 3, 5, 1, 2, 2, 1), quad(3, 0, 6, 5, 2, 3, 3, 2), quad(6, 0, 10, 5, 3, 4, 4, 3),
                quad(0, 0, 5, 10, 5, 5, 6, 6), quad(0, 0, 10, 5, 7)), quads);
    }

    @Test
    void colorPickerDrawsItsColourInABorderThatTurnsWhiteOnHover() {
        ColorPicker picker = new ColorPicker(10, 10, 20, 20, 0xFF000000);
        picker.setColor(0xFF123456);
        open(picker);
        // The first 18 quads are the HUD crosshair. The picker at 20..60 window pixels draws a
        // border one GUI unit, two pixels, wider on each side, then its colour set after
        // construction.
        assertEquals(List.of(quad(18, 18, 62, 62, 0xFF555555), quad(20, 20, 60, 60, 0xFF123456)), MC.frame().subList(18, 20));
        MC.mouseHandler.move(30, 30);
        assertEquals(quad(18, 18, 62, 62, 0xFFFFFFFF), MC.frame().get(18));
    }
}
