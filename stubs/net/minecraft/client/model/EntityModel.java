// Stand-in for the game's entity model.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

/**
 * The game's EntityModel also makes subclasses implement setupAnim; this stub asks only for
 * m_7695_.
 */
public abstract class EntityModel<T extends Entity> {
    public abstract void m_7695_(PoseStack stack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha);
}
