/*
 * Tests UIHandler's custom GUI scale: the scissor and projection a scaled screen gets, how
 * requested scales clamp, the matrix push and pop around GUI drawing, and the bounds a context
 * built through the factory takes. The frame records a scissor as its window x, y from the bottom,
 * width and height.
 */
package at.dalnozo.uc;

import static at.dalnozo.uc.Game.MC;
import static at.dalnozo.uc.Game.quad;
import static org.junit.jupiter.api.Assertions.assertEquals;

import at.dalnozo.uc.ui.components.UIScreen;
import at.dalnozo.uc.ui.handling.UIHandler;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.CameraType;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GuiScaleTest {
    @BeforeEach
    void inGame() {
        Game.reset();
    }

    /**
     * Opens a UIScreen that fills 0,0..5,5 clipped to the rectangle, and draws one frame of it.
     */
    private static List<String> clippedFill(ScreenRectangle scissor, Integer guiScale) {
        UIScreen screen = new UIScreen(Component.literal("Scissor")) {
            @Override
            protected void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
                // The scissor is pushed in the screen's own units, before the fill it clips.
                graphics.scissorStack.push(scissor);
                graphics.fill(0, 0, 5, 5, 0xFFFFFFFF);
            }
        };
        MC.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        // Null keeps the screen's default. Otherwise screen.guiScale sets the scale the screen
        // asks for.
        MC.gui.setScreen(guiScale == null ? screen : screen.guiScale(guiScale));
        return MC.frame();
    }

    @Test
    void scissorAndProjectionFollowTheCustomScaleAndClipToTheWindow() {
        // At scale 1, GUI units are window pixels. The rectangle reaches 20 + 2000 past the 1080
        // window, so its bottom clips to 0 and its height to 1080 - 20 = 1060. The fill stays
        // 0..5.
        assertEquals(List.of("scissor 10 0 100 1060", quad(0, 0, 5, 5, 0xFFFFFFFF)),
                clippedFill(new ScreenRectangle(10, 20, 100, 2000), 1));
    }

    @Test
    void withoutACustomScaleOrAtScaleZeroTheVanillaScissorAndProjectionRun() {
        for (Integer guiScale : Arrays.asList(null, 0)) {
            // At the vanilla scale 2: x 20, width 200, height 100, and y = 1080 - (20 + 50) * 2 =
            // 940. The fill doubles to 0..10.
            assertEquals(List.of("scissor 20 940 200 100", quad(0, 0, 10, 10, 0xFFFFFFFF)),
                    clippedFill(new ScreenRectangle(10, 20, 100, 50), guiScale));
        }
    }

    @Test
    void theCrosshairStaysAtTheWindowCentreUnderAScreenWithItsOwnScale() {
        MC.gui.setScreen(new UIScreen(Component.literal("Scaled")) {}.guiScale(4));
        // The first quad is the dot's outline, 4 pixels wide around 960,540, the same as under no
        // screen.
        assertEquals(quad(958, 538, 962, 542, 0xFF000000), MC.frame().get(0));
    }

    @Test
    void guiScaleClampsAndZeroOrMinusOneTurnsTheCustomScaleOff() {
        // Values above 5 clamp to 5, while 0 and negative values such as -7 fall back to the
        // vanilla 2.
        UIHandler.guiScale(9);
        assertEquals(5, UIHandler.manipulateGuiScale());
        UIHandler.guiScale(0);
        assertEquals(2, UIHandler.manipulateGuiScale());
        UIHandler.guiScale(-7);
        assertEquals(2, UIHandler.manipulateGuiScale());
    }

    @Test
    void beforeDrawPushesOnlyUnderACustomScaleAndAfterDrawPopsOnlyThat() {
        GuiGraphicsExtractor plain = UIHandler.manipulateGuiGraphicsExtractorBeforeGuiDraw(MC, new GuiRenderState(), 0, 0);
        // 1920 / 2 = 960 GUI units when no custom scale is set.
        assertEquals(960, plain.guiWidth());
        // Popping an unpushed stack would throw.
        UIHandler.manipulateGuiGraphicsExtractorAfterGuiDraw(plain);

        UIHandler.guiScale(1);
        GuiGraphicsExtractor custom = UIHandler.manipulateGuiGraphicsExtractorBeforeGuiDraw(MC, new GuiRenderState(), 0, 0);
        // At custom scale 1 the bounds are the whole window. The pushed matrix scales by 2, so
        // vanilla drawing in 960 by 540 units still fills them.
        assertEquals(List.of(1920, 1080, 2f), List.of(custom.guiWidth(), custom.guiHeight(), custom.pose().m00()));
        UIHandler.manipulateGuiGraphicsExtractorAfterGuiDraw(custom);
        // A second call finds nothing of its own to pop and leaves the scale at 1 without
        // throwing.
        UIHandler.manipulateGuiGraphicsExtractorAfterGuiDraw(custom);
        assertEquals(1f, custom.pose().m00());
    }

    @Test
    void onlyAContextBuiltThroughTheFactoryGetsTheCustomBounds() {
        GuiGraphicsExtractor custom = UIHandler.GuiGraphicsExtractorFactory.create(MC, new GuiRenderState(), 0, 0, new ScreenRectangle(0, 0, 123, 45));
        GuiGraphicsExtractor plain = new GuiGraphicsExtractor(MC, new GuiRenderState(), 0, 0);
        // Only the factory-built context takes 123 by 45. The plain one keeps the vanilla 960 by
        // 540.
        assertEquals(List.of(123, 45, 960, 540), List.of(custom.guiWidth(), custom.guiHeight(), plain.guiWidth(), plain.guiHeight()));
    }
}
