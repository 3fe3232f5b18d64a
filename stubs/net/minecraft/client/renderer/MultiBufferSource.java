// Stand-in for the game's buffer source: notes each texture drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public class MultiBufferSource {
    public final List<RenderType> drawn = new ArrayList<>();

    public VertexConsumer m_6299_(RenderType type) {
        ResourceLocation texture = type.texture();
        // A missing texture throws here; the game draws a placeholder instead.
        if (MultiBufferSource.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null)
            throw new IllegalStateException("Missing texture " + texture);
        drawn.add(type);
        return new VertexConsumer() {};
    }
}
