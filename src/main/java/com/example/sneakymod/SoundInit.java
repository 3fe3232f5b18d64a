/*
 * Registers the mod's sound events through a deferred register, one per name, each keyed under the
 * sneakymod namespace.
 */
package com.example.sneakymod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All custom sounds for Sneaky and subvariants.
 */
public class SoundInit {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sneakymod");

    // --- Core Sounds ---
    public static final RegistryObject<SoundEvent> SNEAKY_AGGRO = register("sneaky_aggro");
    public static final RegistryObject<SoundEvent> SNEAKY_AGGRO_2 = register("sneaky_aggro_2");
    public static final RegistryObject<SoundEvent> SNEAKY_DAMAGE = register("sneaky_damage");
    public static final RegistryObject<SoundEvent> SNEAKY_DEATH = register("sneaky_death");

    // --- Roaming / Ambient ---
    public static final RegistryObject<SoundEvent> SNEAKY_ROAM_1 = register("sneaky_roam_1");
    public static final RegistryObject<SoundEvent> SNEAKY_ROAM_2 = register("sneaky_roam_2");
    public static final RegistryObject<SoundEvent> SNEAKY_ROAM_3 = register("sneaky_roam_3");

    // --- Internal helper ---
    private static RegistryObject<SoundEvent> register(String name) {
        // The registry entry name and the sound id use the same string. A sound added here
        // therefore needs a definition under that same name in the mod's sound resources. The id
        // is built before the supplier, so the lambda only captures it.
        ResourceLocation id = new ResourceLocation("sneakymod", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }
}
