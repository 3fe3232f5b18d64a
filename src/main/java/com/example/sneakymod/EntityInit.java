/*
 * Declares the mod's two monster entity types in a deferred register under the sneakymod namespace
 * and sets their spawn placement rules. The register has to be attached to the mod event bus
 * before either RegistryObject can be read. registerSpawnPlacements calls get() on both, so it can
 * only run after registration has finished.
 */
package com.example.sneakymod;

import com.example.sneakymod.entity.StalkerEntity;
import com.example.sneakymod.entity.WeepingSneakyEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sneakymod");

    // The normal Sneaky
    public static final RegistryObject<EntityType<StalkerEntity>> SNEAKY =
            ENTITIES.register("sneaky", () ->
                    EntityType.Builder.m_20704_(StalkerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("sneaky"));

    // The rare Weeping Sneaky
    public static final RegistryObject<EntityType<WeepingSneakyEntity>> WEEPING_SNEAKY =
            ENTITIES.register("weeping_sneaky", () ->
                    EntityType.Builder.m_20704_(WeepingSneakyEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6F, 1.95F)
                            .m_20712_("weeping_sneaky"));

    // Register spawn placement for both
    public static void registerSpawnPlacements() {
        // Both entries use ground placement and the heightmap that skips leaves. Each predicate
        // accepts only the COMMAND reason, so natural spawning never passes. SpawnHandler creates
        // and adds its mobs directly, without going through these predicates.
        SpawnPlacements.m_21754_(SNEAKY.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                StalkerEntity::canSpawn);

        SpawnPlacements.m_21754_(WEEPING_SNEAKY.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, world, reason, pos, rand) -> reason == MobSpawnType.COMMAND);
    }
}
