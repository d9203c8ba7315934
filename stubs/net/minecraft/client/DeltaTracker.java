package net.minecraft.client;

/** Stand-in for the Minecraft client (not the game): the frame's partial tick, always one whole tick here. */
public final class DeltaTracker {
    public static final DeltaTracker ONE = new DeltaTracker();
}
