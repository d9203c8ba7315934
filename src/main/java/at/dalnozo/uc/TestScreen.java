/*
 * Test settings screen that draws a centred caption and stacks a button, a slider and a toggle in
 * the middle of the window. Every widget is sized by the vanilla GUI scale, and the open-screen
 * key opens the one shared instance.
 */
package at.dalnozo.uc;

import at.dalnozo.uc.ui.components.UIScreen;
import at.dalnozo.uc.ui.drawing.TextDrawer;
import at.dalnozo.uc.ui.widgets.Slider;
import at.dalnozo.uc.ui.widgets.Toggle;
import at.dalnozo.uc.ui.widgets.UIButton;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class TestScreen extends UIScreen {
    /**
     * The open-screen key handler in UltimateCrosshairs opens this one object every time.
     */
    public static final TestScreen INSTANCE = new TestScreen();

    protected TestScreen() {
        super(Component.literal("Crosshair Config Screen"));
        this.guiScale(1);
    }

    @Override
    protected void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        // The caption is centred on half the width, 20 units down, and is scaled by the vanilla
        // GUI scale.
        TextDrawer.centeredText(graphics, Component.literal("Click Me"), getWidth() / 2, 20, 0xFFFFFFFF, getVanillaGUIScale());
    }

    @Override
    protected void init() {
        super.init();
        // Each widget is centred as (screen size minus scaled size) / 2, so with width 1000 and
        // scale 2 the 200-wide button starts at 400. The slider sits 30 scaled units lower and the
        // toggle 60.
        widgets.add(new UIButton(
                (getWidth() - 100 * getVanillaGUIScale()) / 2,
                (getHeight() - 20 * getVanillaGUIScale()) / 2,
                100 * getVanillaGUIScale(),
                20 * getVanillaGUIScale(),
                Component.literal("Click Me"),
                () -> System.out.println("Button clicked!")
        ));

        widgets.add(new Slider(
                (getWidth() - 200 * getVanillaGUIScale()) / 2,
                (getHeight() - 20 * getVanillaGUIScale()) / 2 + 30 * getVanillaGUIScale(),
                200 * getVanillaGUIScale(),
                20 * getVanillaGUIScale(),
                0f,
                100f,
                50f
        ));

        widgets.add(new Toggle(
                (getWidth() - 20 * getVanillaGUIScale()) / 2,
                (getHeight() - 20 * getVanillaGUIScale()) / 2 + 60 * getVanillaGUIScale(),
                20 * getVanillaGUIScale(),
                20 * getVanillaGUIScale(),
                Component.literal("Toggle Me"),
                false
        ));
    }
}
