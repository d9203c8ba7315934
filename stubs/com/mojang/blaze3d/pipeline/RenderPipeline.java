package com.mojang.blaze3d.pipeline;

/** Stand-in for the Minecraft client (not the game): names the pipeline a GUI element asks for; nothing is rendered. */
public record RenderPipeline(String name) {
}
