package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;

/** Stand-in for the Minecraft client (not the game): the cursor in window pixels and the left button. */
public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos;
    private double ypos;

    MouseHandler(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public double xpos() {
        return xpos;
    }

    public double ypos() {
        return ypos;
    }

    public void move(double x, double y) {
        xpos = x;
        ypos = y;
    }

    public void press() {
        Screen screen = minecraft.gui.screen;
        if (screen != null) {
            screen.mouseClicked(event(), false);
        }
    }

    /**
     * Moves the cursor with the button held; the open screen gets the move in GUI units.
     */
    public void drag(double x, double y) {
        int scale = minecraft.getWindow().getGuiScale();
        double dx = (x - xpos) / scale;
        double dy = (y - ypos) / scale;
        move(x, y);
        Screen screen = minecraft.gui.screen;
        if (screen != null) {
            screen.mouseDragged(event(), dx, dy);
        }
    }

    public void release() {
        Screen screen = minecraft.gui.screen;
        if (screen != null) {
            screen.mouseReleased(event());
        }
    }

    private MouseButtonEvent event() {
        int scale = minecraft.getWindow().getGuiScale();
        return new MouseButtonEvent(xpos / scale, ypos / scale, 0);
    }
}
