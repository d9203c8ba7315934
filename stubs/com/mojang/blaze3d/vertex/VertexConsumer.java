package com.mojang.blaze3d.vertex;

import org.joml.Matrix3x2fc;

/** Stand-in for the Minecraft client (not the game): takes the vertices a GUI element builds. */
public interface VertexConsumer {
    VertexConsumer addVertexWith2DPose(Matrix3x2fc pose, float x, float y);

    VertexConsumer setColor(int argb);
}
