/*
 * Entity model whose whole body is one part tree, baked from the layer registered under
 * LAYER_LOCATION. The static layer definition supplies that tree, and rendering draws it as is.
 */
package com.example.sneakymod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The Sneaky's body: a plain humanoid shape on a 64 × 64 texture.
 */
public class SneakyModel<T extends Entity> extends EntityModel<T> {
    /**
     * ClientSetup registers createBodyLayer under this same id, so baking this id yields that
     * body.
     */
    public static final ModelLayerLocation LAYER_LOCATION =
            new ModelLayerLocation(new ResourceLocation("sneakymod", "sneaky"), "main");

    private final ModelPart root;

    public SneakyModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        // Reuses the game's humanoid mesh unchanged, with deformation f_171458_ and a y offset of
        // 0.
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F), 64, 64);
    }

    @Override
    public void m_7695_(PoseStack stack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Draws the whole tree through the root, passing light, overlay and colour multipliers
        // through unchanged.
        root.m_104306_(stack, buffer, light, overlay, red, green, blue, alpha);
    }
}
