/*
 * Client entry point that loads the crosshair config and registers a reload key and an open-screen
 * key under one category. It then polls both keys at the end of each client tick. A second
 * listener, attached to every screen except TestScreen, reloads the config when the reload key is
 * pressed while that screen is open.
 */
package at.dalnozo.uc;

import at.dalnozo.uc.crosshair.CrosshairConfig;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

public class UltimateCrosshairs implements ClientModInitializer {

	/**
	 * Assigned in onInitializeClient and read by the tick and screen listeners, so these are null
	 * before that runs.
	 */
	public static KeyMapping configReloadKey;
	public static KeyMapping openScreenKey;

	@Override
	public void onInitializeClient() {
		CrosshairConfig.load();

		KeyMapping.Category ULTIMATE_CROSSHAIRS_CATEGORY = KeyMapping.Category.register(
				Identifier.fromNamespaceAndPath("ultimate-crosshairs", "keys")
		);

		configReloadKey = KeyMappingHelper.registerKeyMapping(
				new KeyMapping("key.ultimate-crosshairs.reload_config",
						InputConstants.Type.KEYBOARD,
						82,
						ULTIMATE_CROSSHAIRS_CATEGORY));

		openScreenKey = KeyMappingHelper.registerKeyMapping(
				new KeyMapping("key.ultimate-crosshairs.open_screen",
						InputConstants.Type.KEYBOARD,
						85,
						ULTIMATE_CROSSHAIRS_CATEGORY));

		// Register tick event to handle key press (only for in-game)

		ClientTickEvents.END_CLIENT_TICK.register((Minecraft mc) -> {


			// The loop drains every press queued since the last tick, so several presses in one
			// tick each cause a reload.
			while (configReloadKey.consumeClick()) {
				CrosshairConfig.load();
			}

			while (openScreenKey.consumeClick()) {
				mc.gui.setScreen(TestScreen.INSTANCE);
			}

		});


		// Handle key press for other screens

		ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// TestScreen gets no reload listener, so the reload key does nothing while it is open.
			if (screen instanceof TestScreen) return;

			ScreenKeyboardEvents.beforeKeyPress(screen).register((activeScreen, key) -> {
				if (configReloadKey.matches(key)) {
					CrosshairConfig.load();
				}
			});
		});
	}
}
