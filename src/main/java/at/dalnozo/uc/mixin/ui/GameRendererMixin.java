package at.dalnozo.uc.mixin.ui;

import at.dalnozo.uc.ui.handling.UIHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public class GameRendererMixin {
    @Unique
    private GuiGraphicsExtractor guiGraphics;

    /**
     * The frame's GUI graphics context comes from UIHandler, which scales vanilla drawing back to
     * its normal size while a custom scale is active.
     */
    @Redirect(method = "render", at = @At(value = "NEW", target = "net/minecraft/client/gui/GuiGraphicsExtractor"))
    private GuiGraphicsExtractor createGuiGraphics(Minecraft minecraft, GuiRenderState guiRenderState, int mouseX, int mouseY) {
        guiGraphics = UIHandler.manipulateGuiGraphicsExtractorBeforeGuiDraw(minecraft, guiRenderState, mouseX, mouseY);
        return guiGraphics;
    }

    /**
     * Once the HUD and the screen are extracted, the same context gets its pushed matrix popped.
     */
    @Inject(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/render/GuiRenderer;draw(Lnet/minecraft/client/renderer/state/gui/GuiRenderState;)V"))
    private void afterGuiExtraction(CallbackInfo ci) {
        UIHandler.manipulateGuiGraphicsExtractorAfterGuiDraw(guiGraphics);
    }
}
