/*
 * Draws the stalker with a base texture and adds a layer that draws the same model again with a
 * glow texture at full brightness. This keeps the glow visible in darkness.
 */
package com.example.sneakymod.client.renderer;

import com.example.sneakymod.client.model.SneakyModel;
import com.example.sneakymod.entity.StalkerEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class SneakyRenderer extends MobRenderer<StalkerEntity, SneakyModel<StalkerEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("sneakymod", "textures/entity/sneaky.png");
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("sneakymod", "textures/entity/sneaky_glow.png");

    public SneakyRenderer(EntityRendererProvider.Context context) {
        super(context, new SneakyModel<>(context.m_174023_(SneakyModel.LAYER_LOCATION)), 0.5F);

        this.m_115326_(new RenderLayer<>(this) {
            @Override
            public void m_6494_(PoseStack stack, MultiBufferSource buffer, int light, StalkerEntity sneaky, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Make glow always visible
                int glowLight = 15728880; // full sky + block light
                SneakyModel<StalkerEntity> model = SneakyRenderer.this.m_7200_();
                // The layer reuses the renderer's own model, which the parent has already posed
                // for this frame, so the glow pass lines up with the base texture. All colour and
                // alpha factors are 1.
                model.m_7695_(stack, buffer.m_6299_(RenderType.m_110488_(GLOW_TEXTURE)), glowLight, light, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(StalkerEntity entity) {
        // Every entity this renderer draws gets the same base texture.
        return TEXTURE;
    }
}
