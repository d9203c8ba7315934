package net.minecraft.client.input;

/** Stand-in for the Minecraft client (not the game): a typed character. */
public record CharacterEvent(int codepoint) {
}
