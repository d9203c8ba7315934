package at.dalnozo.uc.mixin;

import at.dalnozo.uc.crosshair.CrosshairConfig;
import at.dalnozo.uc.crosshair.CrosshairRenderer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;

import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class InGameHudMixin {
    /*
     * Cancel mixin for crosshair extraction and replace it by custom crosshair
     * implementation drawn in a new stratum
     */
    @Inject(method = "extractCrosshair", at = @At("HEAD"), cancellable = true)
    private void renderCrosshair(GuiGraphicsExtractor context, DeltaTracker tickCounter, CallbackInfo ci) {
        // Cancelling first means the vanilla crosshair never draws, so in third person no
        // crosshair is drawn at all.
        ci.cancel();

        Minecraft MC = Minecraft.getInstance();

        // Only draw the crosshair in first person
        if (MC.options.getCameraType().isFirstPerson()) {
            Matrix3x2fStack matrices = context.pose();
            // Pushed here and popped once drawing is done, so the unscaled transform does not leak
            // into later HUD elements.
            matrices.pushMatrix();

            // Work in raw window pixels by undoing the GUI scale
            int screenWidth = MC.getWindow().getWidth();
            int screenHeight = MC.getWindow().getHeight();
            // Dividing by the GUI scale lets the raw window size be used as coordinates; a 1920 x
            // 1080 window puts the centre at 960, 540 for any scale.
            matrices.scale(1.0f / Minecraft.getInstance().getWindow().getGuiScale(), 1.0f / Minecraft.getInstance().getWindow().getGuiScale());

            // Calculate crosshair position
            int cX = screenWidth / 2;
            int cY = screenHeight / 2;

            // Move custom crosshair to new strata
            context.nextStratum();
            // Render custom crosshair using supplied configuration
            CrosshairRenderer.drawCrosshair(context, CrosshairConfig.instance, cX, cY);

            matrices.popMatrix();
        }
    }
}
