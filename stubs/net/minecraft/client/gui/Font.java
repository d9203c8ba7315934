package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Stand-in for the Minecraft client (not the game): a font of 6-pixel-wide glyphs and 9-pixel lines. */
public class Font {
    public final int lineHeight = 9;

    public int width(Component text) {
        return text.getString().length() * 6;
    }
}
