/*
 * Mod entry point. Its constructor attaches the entity and sound registers to the mod event bus
 * and then subscribes this instance, so that the two instance handlers below run on that bus.
 * Spawn placements are set up later, as queued setup work.
 */
package com.example.sneakymod;

import com.example.sneakymod.entity.StalkerEntity;
import com.example.sneakymod.entity.WeepingSneakyEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the entity types and sounds, each type's attributes and the spawn rules.
 */
@Mod("sneakymod")
public class SneakyMod {

    public SneakyMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        EntityInit.ENTITIES.register(modBus);
        SoundInit.SOUND_EVENTS.register(modBus);
        modBus.register(this);
    }

    @SubscribeEvent
    public void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each type gets the attribute set built from its own createAttributes; ModTest expects a
        // new Sneaky to start at 127 health.
        event.put(EntityInit.SNEAKY.get(), StalkerEntity.createAttributes().m_22265_());
        event.put(EntityInit.WEEPING_SNEAKY.get(), WeepingSneakyEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        // Forge runs common setup in parallel across mods, so the spawn placement registration is
        // queued to run on the main thread instead.
        event.enqueueWork(EntityInit::registerSpawnPlacements);
    }
}
