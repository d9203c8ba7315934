/*
 * Each stratum prints its scissors and quads first, then its texts.
 */
package net.minecraft.client.gui.render;

import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.render.state.GuiElementRenderState;
import net.minecraft.client.gui.render.state.GuiTextRenderState;
import net.minecraft.client.renderer.state.WindowRenderState;
import net.minecraft.client.renderer.state.gui.GuiRenderState;

import org.joml.Matrix3x2fc;
import org.joml.Vector2f;

/**
 * Stand-in for the Minecraft client (not the game): draws nothing, but prints and keeps one line
 * per element in drawing order, in window pixels: a quad's corners with their ARGB colours, a
 * text's string, position and colour, and each scissor call.
 */
public class GuiRenderer {
    private final WindowRenderState window;
    private final List<String> lastFrame = new ArrayList<>();

    public GuiRenderer(WindowRenderState window) {
        this.window = window;
    }

    public List<String> lastFrame() {
        return lastFrame;
    }

    public void draw(GuiRenderState state) {
        lastFrame.clear();
        // The projection: GUI units times the GUI scale give window pixels.
        float scale = window.guiScale;
        RenderPass renderPass = new RenderPass(lastFrame);
        QuadPrinter quads = new QuadPrinter(scale);
        for (GuiRenderState.Stratum stratum : state.strata) {
            for (GuiElementRenderState element : stratum.elements()) {
                if (element.scissorArea() != null) {
                    enableScissor(element.scissorArea(), renderPass);
                }
                element.buildVertices(quads);
            }
            for (GuiTextRenderState text : stratum.texts()) {
                lastFrame.add("text \"" + text.text() + "\" " + pixel(text.pose(), text.x(), text.y(), scale) + String.format(" #%08x", text.color()));
            }
        }
        lastFrame.forEach(System.out::println);
    }

    private void enableScissor(ScreenRectangle rectangle, RenderPass renderPass) {
        int scale = window.guiScale;
        // Flips y to a bottom-left origin: with window height 480, scale 2 and bottom 40, y is
        // 400.
        renderPass.enableScissor(rectangle.left() * scale, window.height - rectangle.bottom() * scale, rectangle.width() * scale, rectangle.height() * scale);
    }

    private static String pixel(Matrix3x2fc pose, float x, float y, float scale) {
        Vector2f point = pose.transformPosition(x, y, new Vector2f()).mul(scale);
        return number(point.x) + "," + number(point.y);
    }

    /**
     * Whole values print without a fraction: 20.0 gives "20", while 20.5 gives "20.5".
     */
    private static String number(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /**
     * Collects four vertices into one "quad" line.
     */
    private final class QuadPrinter implements VertexConsumer {
        private final float scale;
        private final StringBuilder line = new StringBuilder("quad");
        private int vertices;

        QuadPrinter(float scale) {
            this.scale = scale;
        }

        @Override
        public VertexConsumer addVertexWith2DPose(Matrix3x2fc pose, float x, float y) {
            line.append(' ').append(pixel(pose, x, y, scale));
            return this;
        }

        @Override
        public VertexConsumer setColor(int argb) {
            line.append(String.format(" #%08x", argb));
            if (++vertices == 4) {
                lastFrame.add(line.toString());
                // Keeps "quad" for the next four vertices.
                line.setLength(4);
                vertices = 0;
            }
            return this;
        }
    }
}
