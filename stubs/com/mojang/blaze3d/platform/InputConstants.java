package com.mojang.blaze3d.platform;

/** Stand-in for the Minecraft client (not the game): input kinds a key mapping can use. */
public class InputConstants {
    public enum Type { KEYBOARD }
}
