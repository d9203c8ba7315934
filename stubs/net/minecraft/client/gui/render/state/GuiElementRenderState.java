package net.minecraft.client.gui.render.state;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.navigation.ScreenRectangle;

/** Stand-in for the Minecraft client (not the game): a queued GUI element that builds its own vertices. */
public interface GuiElementRenderState {
    void buildVertices(VertexConsumer consumer);

    /**
     * @return The area the element is clipped to, or null
     */
    ScreenRectangle scissorArea();
}
