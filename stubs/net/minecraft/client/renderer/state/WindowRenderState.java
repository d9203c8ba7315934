package net.minecraft.client.renderer.state;

/** Stand-in for the Minecraft client (not the game): the window as a frame sees it, in pixels. */
public class WindowRenderState {
    public int width;
    public int height;
    public int guiScale;
}
