package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** Stand-in for the Minecraft client (not the game): the pipelines the mod names. */
public class RenderPipelines {
    public static final RenderPipeline GUI = new RenderPipeline("gui");
}
