package net.minecraft.client.gui.render.state;

import org.joml.Matrix3x2f;

/** Stand-in for the Minecraft client (not the game): a queued string, drawn after the stratum's other elements. */
public record GuiTextRenderState(String text, Matrix3x2f pose, int x, int y, int color) {
}
