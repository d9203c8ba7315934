package net.minecraft.client.gui.render;

/** Stand-in for the Minecraft client (not the game): the textures a GUI element samples; none here. */
public record TextureSetup() {
    public static TextureSetup noTexture() {
        return new TextureSetup();
    }
}
