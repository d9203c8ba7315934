package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

/** Stand-in for the Minecraft client (not the game): the plain vanilla screen Escape opens in game. */
public class PauseScreen extends Screen {
    public PauseScreen() {
        super(Component.literal("Game Menu"));
    }
}
