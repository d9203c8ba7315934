package net.minecraft.client.renderer.state.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.render.state.GuiElementRenderState;
import net.minecraft.client.gui.render.state.GuiTextRenderState;

/**
 * Stand-in for the Minecraft client (not the game): a frame's GUI elements in strata, each stratum
 * drawn over the earlier ones and its texts over its other elements.
 */
public class GuiRenderState {
    public final List<Stratum> strata = new ArrayList<>(List.of(new Stratum()));

    public void addGuiElement(GuiElementRenderState element) {
        strata.get(strata.size() - 1).elements().add(element);
    }

    public void addText(GuiTextRenderState text) {
        strata.get(strata.size() - 1).texts().add(text);
    }

    public void nextStratum() {
        strata.add(new Stratum());
    }

    public record Stratum(List<GuiElementRenderState> elements, List<GuiTextRenderState> texts) {
        Stratum() {
            this(new ArrayList<>(), new ArrayList<>());
        }
    }
}
