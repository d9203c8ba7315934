/*
 * Each fill and text gets its own copy of the pose. The constructor ignores the mouse position,
 * and text drops the font and the shadow flag and takes no scissor area.
 */
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.state.FillRenderState;
import net.minecraft.client.gui.render.state.GuiTextRenderState;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;

/**
 * Stand-in for the Minecraft client (not the game): queues a frame's GUI elements, each with a copy
 * of the current pose and the top of the scissor stack.
 */
public class GuiGraphicsExtractor {
    public final GuiRenderState guiRenderState;
    public final ScissorStack scissorStack = new ScissorStack();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final int guiWidth;
    private final int guiHeight;

    public GuiGraphicsExtractor(Minecraft minecraft, GuiRenderState guiRenderState, int mouseX, int mouseY) {
        this.guiRenderState = guiRenderState;
        this.guiWidth = minecraft.getWindow().getGuiScaledWidth();
        this.guiHeight = minecraft.getWindow().getGuiScaledHeight();
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public int guiWidth() {
        return guiWidth;
    }

    public int guiHeight() {
        return guiHeight;
    }

    public void nextStratum() {
        guiRenderState.nextStratum();
    }

    public void fill(int x0, int y0, int x1, int y1, int color) {
        guiRenderState.addGuiElement(new FillRenderState(new Matrix3x2f(pose), x0, y0, x1, y1, color, scissorStack.peek()));
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        guiRenderState.addText(new GuiTextRenderState(text.getString(), new Matrix3x2f(pose), x, y, color));
    }

    public static class ScissorStack {
        private final Deque<ScreenRectangle> stack = new ArrayDeque<>();

        public void push(ScreenRectangle rectangle) {
            stack.push(rectangle);
        }

        public ScreenRectangle peek() {
            return stack.peek();
        }
    }
}
