package at.dalnozo.uc.render;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.TextureSetup;
import net.minecraft.client.gui.render.state.GuiElementRenderState;

import org.joml.Matrix3x2f;

/**
 * A GUI element for a rectangle with its own colour at each corner: c1 top left, c2 top right, c3
 * bottom right, c4 bottom left. The scissor area is null when the rectangle is not clipped.
 */
public record ColoredRectangleRenderState(RenderPipeline pipeline, TextureSetup textureSetup, Matrix3x2f pose,
                                          int x0, int y0, int x1, int y1, int c1, int c2, int c3, int c4,
                                          ScreenRectangle scissorArea) implements GuiElementRenderState {
    @Override
    public void buildVertices(VertexConsumer consumer) {
        consumer.addVertexWith2DPose(pose, x0, y0).setColor(c1);
        consumer.addVertexWith2DPose(pose, x1, y0).setColor(c2);
        consumer.addVertexWith2DPose(pose, x1, y1).setColor(c3);
        consumer.addVertexWith2DPose(pose, x0, y1).setColor(c4);
    }
}
