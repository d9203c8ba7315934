package at.dalnozo.uc.crosshair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.experimental.UtilityClass;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the crosshair the HUD draws, read from config/ultimate-crosshairs.json with the field names
 * of Crosshair as keys.
 */
@UtilityClass
public class CrosshairConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The crosshair the HUD draws; the Crosshair defaults until a file is loaded.
     */
    public static Crosshair instance = new Crosshair();

    /**
     * Reads the file into instance, or writes the current crosshair there when there is no file
     * yet. A file that cannot be read or parsed leaves instance as it was, so a typo made while
     * editing does not end the game.
     */
    public static void load() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("ultimate-crosshairs.json");

        try {
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(instance));
                return;
            }

            // Gson starts from a new Crosshair, so a field missing from the file keeps its default.
            try (Reader reader = Files.newBufferedReader(file)) {
                Crosshair loaded = GSON.fromJson(reader, Crosshair.class);
                if (loaded != null) {
                    instance = loaded;
                }
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("[ultimate-crosshairs] Could not load " + file + ", keeping the current crosshair: " + e);
        }
    }
}
