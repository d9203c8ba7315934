/*
 * Starts the client from three positional integers, then runs one text command per line until quit
 * or end of input, printing the screen, cursor and camera after each.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;

/**
 * Stand-in for the Minecraft client (not the game): starts it with width, height and GUI scale
 * from the arguments, then reads one command a line from standard input.
 */
public class Main {
    public static void main(String[] args) throws IOException {
        // The game's real entry point reads named options instead.
        Minecraft minecraft = new Minecraft(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        System.out.println("Window " + args[0] + "x" + args[1] + " at GUI scale " + args[2] + ". Commands: frame, tick, key N, mouse X Y, click, drag X Y, release, camera first|third, quit");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            switch (words[0]) {
                case "frame" -> minecraft.frame();
                case "tick" -> minecraft.tick();
                case "key" -> minecraft.pressKey(Integer.parseInt(words[1]));
                case "mouse" -> minecraft.mouseHandler.move(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                case "click" -> minecraft.mouseHandler.press();
                case "drag" -> minecraft.mouseHandler.drag(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                case "release" -> minecraft.mouseHandler.release();
                case "camera" -> minecraft.options.setCameraType(words[1].equals("first") ? CameraType.FIRST_PERSON : CameraType.THIRD_PERSON_BACK);
                case "quit" -> {
                    return;
                }
                default -> System.out.println("Unknown command: " + line);
            }
            System.out.println("> " + line + " (screen: " + (minecraft.gui.screen == null ? "none" : minecraft.gui.screen.getClass().getSimpleName())
                    + ", cursor " + minecraft.mouseHandler.xpos() + "," + minecraft.mouseHandler.ypos() + ", " + minecraft.options.getCameraType() + ")");
        }
    }
}
