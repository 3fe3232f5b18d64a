// Stand-in for Forge's attribute creation event.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    /**
     * Putting the same type again overwrites it, while Forge throws on a duplicate.
     */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) { SUPPLIERS.put(type, attributes); }
}
