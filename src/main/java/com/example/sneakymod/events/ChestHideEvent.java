/*
 * Runs a chance-based event that marks one chest near a player and spawns a StalkerEntity when
 * that same player later right-clicks it. The tick handler counts ticks. Once the interval elapses
 * and a random roll passes, it scans the nearby blocks, picks one chest and stores its position
 * and the player's UUID in static fields. The right-click handler checks each click against that
 * stored pair, spawns the entity two blocks from the player and clears both fields. Only one chest
 * can be marked at a time, for all players together.
 */
package com.example.sneakymod.events;

import com.example.sneakymod.EntityInit;
import com.example.sneakymod.entity.StalkerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sneakymod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ChestHideEvent {

    /**
     * Null means no chest is marked. It is set together with targetPlayer in onPlayerTick and
     * cleared together with it in onChestOpened.
     */
    private static BlockPos hiddenChest = null;
    private static UUID targetPlayer = null;
    /**
     * One counter is shared by every player, because each player's tick increments it. With three
     * players online the 72000 threshold is reached about three times as fast.
     */
    private static int tickCounter = 0;

    // ⏳ Timer control - adjust as needed
    private static final int CHECK_INTERVAL_TICKS = 72000; // every hour while active
    private static final double EVENT_CHANCE = 0.6; // 60% chance when timer triggers

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.player.m_9236_().f_46443_) return;
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        ServerLevel level = (ServerLevel) player.m_9236_();

        tickCounter++;
        if (tickCounter < CHECK_INTERVAL_TICKS) return;
        // The counter resets before the active and chance checks, so a skipped or failed roll
        // still waits a full interval.
        tickCounter = 0;

        System.out.println("[SneakyMod] Checking for chest near " + player.m_7755_().getString());

        if (hiddenChest != null) return; // already active
        // The event proceeds only when the roll is at most EVENT_CHANCE, so a roll of 0.75 exits
        // here.
        if (level.f_46441_.m_188500_() > EVENT_CHANCE) return;

        // A radius of 20 with the fixed vertical range of 4 reads 41 × 9 × 41 = 15129 block states
        // in one tick.
        List<BlockPos> chests = findNearbyChests(level, player.m_20183_(), 20);
        if (chests.isEmpty()) {
            System.out.println("[SneakyMod] ❌ No chests found near " + player.m_7755_().getString());
            return;
        }

        // The random index is bounded by the list size, so any of the found chests can be chosen.
        hiddenChest = chests.get(level.f_46441_.m_188503_(chests.size()));
        targetPlayer = player.m_20148_();
        System.out.println("[SneakyMod] 🎁 Sneaky hid in chest at " + hiddenChest);
        player.m_5661_(Component.m_237113_("You hear something rustle inside one of your chests..."), false);
    }

    /**
     * Detect when a player opens the trapped chest.
     */
    @SubscribeEvent
    public static void onChestOpened(PlayerInteractEvent.RightClickBlock event) {
        if (hiddenChest == null) return;
        if (event.getLevel().m_5776_()) return;

        Player player = event.getEntity();
        ServerLevel level = (ServerLevel) event.getLevel();
        BlockPos clickedPos = event.getPos();
        Block clickedBlock = level.m_8055_(clickedPos).m_60734_();

        // The block type is checked first, so clicks on other blocks near the marked spot are
        // ignored.
        if (!(clickedBlock instanceof ChestBlock)) return;

        if (!clickedPos.m_123314_(hiddenChest, 1.5)) return; // only trigger for the cursed chest
        if (!player.m_20148_().equals(targetPlayer)) return; // and for the warned player
        System.out.println("[SneakyMod] 😈 Player " + player.m_7755_().getString() + " opened trapped chest!");

        spawnSneakyBehindPlayer(level, player);

        // The marker is cleared even when spawnSneakyBehindPlayer returns early, so a failed spawn
        // ends the event instead of leaving it armed.
        hiddenChest = null;
        targetPlayer = null;
    }

    /**
     * Spawns Sneaky near the player.
     */
    private static void spawnSneakyBehindPlayer(ServerLevel level, Player player) {
        EntityType<StalkerEntity> type = EntityInit.SNEAKY.get();
        if (type == null) {
            System.err.println("[SneakyMod] ❌ Entity type not found!");
            return;
        }

        double dist = 2.0;
        // With a yaw of 0 the sine term is 0, so x stays the same and z moves 2 blocks back.
        double x = player.m_20185_() + Math.sin(Math.toRadians(player.m_146908_())) * dist;
        double y = player.m_20186_();
        double z = player.m_20189_() - Math.cos(Math.toRadians(player.m_146908_())) * dist;

        StalkerEntity sneaky = type.m_20615_(level);
        if (sneaky == null) {
            System.err.println("[SneakyMod] ❌ Failed to create Sneaky entity!");
            return;
        }

        // The entity gets a random yaw between 0 and 360 and a pitch of 0, so it does not face the
        // player on purpose.
        sneaky.m_7678_(x, y, z, level.f_46441_.m_188501_() * 360F, 0.0F);
        level.m_7967_(sneaky);
        System.out.println("[SneakyMod] 🩸 Sneaky spawned behind " + player.m_7755_().getString());
    }

    /**
     * Finds nearby chests within the given horizontal radius and 4 blocks up or down.
     */
    private static List<BlockPos> findNearbyChests(ServerLevel level, BlockPos center, int radius) {
        List<BlockPos> chests = new ArrayList<>();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // The same mutable position is reused for every cell, and each hit is stored
                    // through m_7949_() rather than as the mutable object itself.
                    pos.m_122178_(center.m_123341_() + dx, center.m_123342_() + dy, center.m_123343_() + dz);
                    Block block = level.m_8055_(pos).m_60734_();
                    if (block instanceof ChestBlock) {
                        chests.add(pos.m_7949_());
                    }
                }
            }
        }

        System.out.println("[SneakyMod] Found " + chests.size() + " chests near " + center);
        return chests;
    }
}
