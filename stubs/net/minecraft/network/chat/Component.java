package net.minecraft.network.chat;

/** Stand-in for the Minecraft client (not the game): plain text. */
public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }
}
