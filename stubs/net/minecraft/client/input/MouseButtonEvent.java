package net.minecraft.client.input;

/** Stand-in for the Minecraft client (not the game): a mouse button at a position in GUI units. */
public record MouseButtonEvent(double x, double y, int button) {
}
