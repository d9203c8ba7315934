/*
 * Queues the corners (x0,y0), (x1,y0), (x1,y1), (x0,y1), all in one colour.
 */
package net.minecraft.client.gui.render.state;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.joml.Matrix3x2f;

/** Stand-in for the Minecraft client (not the game): the one-colour rectangle a fill queues. */
public record FillRenderState(Matrix3x2f pose, int x0, int y0, int x1, int y1, int color, ScreenRectangle scissorArea) implements GuiElementRenderState {
    @Override
    public void buildVertices(VertexConsumer consumer) {
        consumer.addVertexWith2DPose(pose, x0, y0).setColor(color);
        consumer.addVertexWith2DPose(pose, x1, y0).setColor(color);
        consumer.addVertexWith2DPose(pose, x1, y1).setColor(color);
        consumer.addVertexWith2DPose(pose, x0, y1).setColor(color);
    }
}
