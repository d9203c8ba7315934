package net.minecraft.client.renderer.state;

/** Stand-in for the Minecraft client (not the game): what a frame is rendered from. */
public class GameRenderState {
    public final WindowRenderState windowRenderState = new WindowRenderState();
}
