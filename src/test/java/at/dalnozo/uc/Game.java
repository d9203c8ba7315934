package at.dalnozo.uc;

import at.dalnozo.uc.crosshair.Crosshair;
import at.dalnozo.uc.crosshair.CrosshairConfig;
import at.dalnozo.uc.ui.handling.UIHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Starts the stand-in game once for all tests, on 1920x1080 at GUI scale 2, with no config file.
 */
final class Game {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("ultimate-crosshairs.json");
    static final String CONFIG_AT_START;
    static final Minecraft MC;

    static {
        try {
            Files.deleteIfExists(CONFIG);
            MC = new Minecraft(1920, 1080, 2);
            CONFIG_AT_START = Files.readString(CONFIG);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Back in game: no screen, first person, vanilla scale, cursor at 0,0, default crosshair.
     */
    static void reset() {
        MC.gui.setScreen(null);
        MC.options.setCameraType(CameraType.FIRST_PERSON);
        MC.mouseHandler.move(0, 0);
        UIHandler.guiScale(-1);
        CrosshairConfig.instance = new Crosshair();
    }

    /**
     * Draws one frame with a screen that runs drawing in GUI units scaled by 1/2, so a unit is one
     * window pixel. Third person keeps the crosshair out of it.
     */
    static List<String> drawn(Consumer<GuiGraphicsExtractor> drawing) {
        reset();
        MC.options.setCameraType(CameraType.THIRD_PERSON_BACK);
        MC.gui.setScreen(new Screen(Component.literal("Drawing")) {
            @Override
            public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
                graphics.pose().scale(0.5f);
                drawing.accept(graphics);
            }
        });
        return MC.frame();
    }

    static String quad(int x0, int y0, int x1, int y1, int c1, int c2, int c3, int c4) {
        return String.format("quad %d,%d #%08x %d,%d #%08x %d,%d #%08x %d,%d #%08x", x0, y0, c1, x1, y0, c2, x1, y1, c3, x0, y1, c4);
    }

    static String quad(int x0, int y0, int x1, int y1, int color) {
        return quad(x0, y0, x1, y1, color, color, color, color);
    }

    static void writeConfig(String json) {
        try {
            Files.writeString(CONFIG, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
