package net.minecraft.client.gui.navigation;

/** Stand-in for the Minecraft client (not the game): a rectangle in GUI units. */
public record ScreenRectangle(int left, int top, int width, int height) {
    public int right() {
        return left + width;
    }

    public int bottom() {
        return top + height;
    }
}
