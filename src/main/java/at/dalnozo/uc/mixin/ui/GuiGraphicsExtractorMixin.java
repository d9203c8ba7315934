/*
 * Gives a GUI graphics context a custom width and height when UIHandler's factory holds bounds as
 * it is built. The constructor runs as usual, and the code injected at its return replaces the
 * size the constructor computed. GameRendererMixin builds each frame's context through UIHandler,
 * so a custom GUI scale reaches the whole frame this way.
 */
package at.dalnozo.uc.mixin.ui;

import at.dalnozo.uc.ui.handling.UIHandler;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphicsExtractor.class)
public class GuiGraphicsExtractorMixin {
    @Shadow @Mutable @Final
    private int guiWidth;
    @Shadow @Mutable @Final
    private int guiHeight;

    /**
     * A context built through UIHandler's factory takes the custom bounds as its GUI size.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void applyCustomBounds(CallbackInfo ci) {
        ScreenRectangle bounds = UIHandler.GuiGraphicsExtractorFactory.FABRIC$CUSTOM_BOUNDS.get();
        // With no bounds held, the constructor's own size stays, as for a plain context: 960 by
        // 540 on a 1920 by 1080 window at scale 2.
        if (bounds != null) {
            guiWidth = bounds.width();
            guiHeight = bounds.height();
        }
    }
}
