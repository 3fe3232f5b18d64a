// Stand-in for the game's render type: a kind of pass and its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
}
