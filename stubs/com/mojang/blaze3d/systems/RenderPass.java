package com.mojang.blaze3d.systems;

import java.util.List;

/** Stand-in for the Minecraft client (not the game): a render pass that records its scissor calls in the frame's lines. */
public class RenderPass {
    private final List<String> frame;

    public RenderPass(List<String> frame) {
        this.frame = frame;
    }

    public void enableScissor(int x, int y, int width, int height) {
        frame.add("scissor " + x + " " + y + " " + width + " " + height);
    }
}
