/*
 * Forwards the end phase of each server-side level tick to SpawnHandler, so one spawn attempt runs
 * per tick per loaded server level.
 */
package com.example.sneakymod;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sneakymod", bus = Mod.EventBusSubscriber.Bus.FORGE)
class WorldTickHandler {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.level.f_46443_) return;
        if (event.phase != TickEvent.Phase.END) return;

        if (event.level instanceof ServerLevel serverLevel) {
            SpawnHandler.trySpawnSneaky(serverLevel);
        }
    }
}
