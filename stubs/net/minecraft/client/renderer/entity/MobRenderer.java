// Stand-in for the game's mob renderer: its model, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    private final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }

    public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    public M m_7200_() { return model; }
    public abstract ResourceLocation m_5478_(T entity);

    public void render(T entity, PoseStack stack, MultiBufferSource buffer, int light) {
        model.m_7695_(stack, buffer.m_6299_(new RenderType("entity", m_5478_(entity))), light, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        // Layers get zeros for limb swing, partial ticks, age and head angles, where the game
        // passes computed values.
        for (RenderLayer<T, M> layer : layers) layer.m_6494_(stack, buffer, light, entity, 0, 0, 0, 0, 0, 0);
    }
}
