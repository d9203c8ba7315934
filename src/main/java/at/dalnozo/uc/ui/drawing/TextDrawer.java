package at.dalnozo.uc.ui.drawing;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

import org.joml.Matrix3x2fStack;

/**
 * Draws text with the game's font, scaled about its anchor point.
 */
@UtilityClass
public class TextDrawer {
    /**
     * Draws text with its top left corner at (x, y), scaled by scale about that point.
     */
    public void text(GuiGraphicsExtractor graphics, Component text, int x, int y, int color, float scale, boolean shadow) {
        Matrix3x2fStack matrices = graphics.pose();
        matrices.pushMatrix();
        matrices.translate(x, y);
        matrices.scale(scale);
        graphics.text(Minecraft.getInstance().font, text, 0, 0, color, shadow);
        matrices.popMatrix();
    }

    /**
     * Draws text whose scaled width is centred on x, with its top at y.
     */
    public void centeredText(GuiGraphicsExtractor graphics, Component text, int x, int y, int color, float scale) {
        int scaledWidth = Math.round(Minecraft.getInstance().font.width(text) * scale);
        text(graphics, text, x - scaledWidth / 2, y, color, scale, true);
    }

    /**
     * @return The font's line height times scale
     */
    public int getTextHeight(float scale) {
        return Math.round(Minecraft.getInstance().font.lineHeight * scale);
    }
}
