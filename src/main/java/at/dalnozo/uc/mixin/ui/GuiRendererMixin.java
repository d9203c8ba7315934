/*
 * Makes GUI rendering follow UIHandler's scale: the projection in draw takes the custom or vanilla
 * scale that UIHandler reports, and scissor rectangles are rebuilt in window pixels with that
 * scale.
 */
package at.dalnozo.uc.mixin.ui;

import at.dalnozo.uc.ui.handling.UIHandler;

import com.mojang.blaze3d.systems.RenderPass;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.GuiRenderer;
import net.minecraft.client.renderer.state.WindowRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiRenderer.class)
public class GuiRendererMixin {
    /**
     * Every read of the window state's guiScale inside draw is replaced, so the projection uses
     * the custom scale while one is active.
     */
    @Redirect(method = "draw", at = @At(value = "FIELD", target = "Lnet/minecraft/client/renderer/state/WindowRenderState;guiScale:I"))
    private int manipulateProjectionGuiScale(WindowRenderState windowState) {
        return UIHandler.manipulateGuiScale();
    }

    /**
     * UIHandler cancels the vanilla scissor only while a custom scale is active; otherwise the
     * original method runs.
     */
    @Inject(method = "enableScissor", at = @At("HEAD"), cancellable = true)
    private void manipulateScissorGuiScale(ScreenRectangle rectangle, RenderPass renderPass, CallbackInfo ci) {
        UIHandler.manipulateScissoring(rectangle, renderPass, ci);
    }
}
