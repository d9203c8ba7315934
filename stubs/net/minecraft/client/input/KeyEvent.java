package net.minecraft.client.input;

/** Stand-in for the Minecraft client (not the game): a key code. */
public record KeyEvent(int key) {
}
