/*
 * Static handlers on the mod bus, subscribed only on the client dist: one supplies SneakyModel's
 * layer definition under its id, and the other gives both entity types a SneakyRenderer factory.
 */
package com.example.sneakymod.client;

import com.example.sneakymod.EntityInit;
import com.example.sneakymod.client.model.SneakyModel;
import com.example.sneakymod.client.renderer.SneakyRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client only: both Sneaky types are drawn by SneakyRenderer, whose model layer is defined here.
 */
@Mod.EventBusSubscriber(modid = "sneakymod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The definition is passed as a method reference, so it is built when the game builds its
        // model layers, not here.
        event.registerLayerDefinition(SneakyModel.LAYER_LOCATION, SneakyModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityInit.SNEAKY.get(), SneakyRenderer::new);
        // The weeping type reuses the same renderer, which ModTest checks by expecting the same
        // two textures for both types.
        event.registerEntityRenderer(EntityInit.WEEPING_SNEAKY.get(), SneakyRenderer::new);
    }
}
