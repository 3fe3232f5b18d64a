/*
 * Spawns at most one stalker at a time near a player, called once per server level tick. Static
 * state shared by all levels records whether a stalker is alive and the game time of the last
 * spawn. The entity clears the alive flag through onSneakyDeath. Each attempt picks a point on a
 * ring around one player, climbs to standing room, rolls for the rare variant, places the mob and
 * messages that player.
 */
package com.example.sneakymod;

import com.example.sneakymod.entity.StalkerEntity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;

public class SpawnHandler {

    /**
     * This flag is static, so a stalker alive in any level blocks spawns in every other level.
     */
    private static boolean sneakyAlive = false;
    private static long lastSpawnTime = 0;
    private static final long SPAWN_INTERVAL_TICKS = 48000; // ~40 minutes

    /** Called when Sneaky dies or is removed. */
    public static void onSneakyDeath() {
        sneakyAlive = false;
    }

    /** Main spawn attempt. Called every world tick on the server. */
    public static void trySpawnSneaky(ServerLevel level) {
        if (sneakyAlive) return;

        long time = level.m_46467_();
        // lastSpawnTime starts at 0, so the first spawn can only happen once the level's time
        // reaches 48000.
        if (time - lastSpawnTime < SPAWN_INTERVAL_TICKS) return;

        Random random = new Random();
        ServerPlayer player = level.m_8890_();
        if (player == null) return;

        double angle = random.nextDouble() * 2 * Math.PI;
        double distance = 25 + random.nextInt(25); // 25-49 blocks away

        double x = player.m_20185_() + Math.cos(angle) * distance;
        double z = player.m_20189_() + Math.sin(angle) * distance;

        int minY = level.m_141937_();
        int maxY = level.m_151558_() - 1;
        int randomY = random.nextInt(maxY - minY) + minY;
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos((int) x, randomY, (int) z);

        // Climb until there are two free blocks above solid ground
        while (pos.m_123342_() < maxY - 2) {
            if (level.m_46859_(pos) && level.m_46859_(pos.m_7494_()) && !level.m_46859_(pos.m_7495_()))
                break;
            pos.m_122184_(0, 1, 0);
        }

        // Reaching maxY - 2 means no standing spot was found above the random start height. The
        // attempt is then dropped without touching lastSpawnTime, so it is retried on the next
        // tick.
        if (pos.m_123342_() >= maxY - 2) return;
        // 1600 is 40 squared, used as a squared distance. Spots nearer than 40 blocks in three
        // dimensions are rejected, so mostly the outer part of the 25–49 ring passes. For example,
        // a 45-block offset at the player's height passes, while 30 blocks out at the same height
        // fails.
        if (player.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) < 1600) return;

        // --- 5% chance for Weeping Sneaky ---
        boolean spawnWeeping = level.f_46441_.m_188500_() < 0.05;
        EntityType<? extends StalkerEntity> type =
                spawnWeeping ? EntityInit.WEEPING_SNEAKY.get() : EntityInit.SNEAKY.get();
        StalkerEntity sneaky = type.m_20615_(level);

        if (sneaky == null) {
            System.err.println("[SneakyMod] ❌ Failed to create Sneaky entity instance!");
            return;
        }

        if (spawnWeeping)
            System.out.println("👁️ A Weeping Sneaky has spawned instead...");
        else
            System.out.println("🩸 Sneaky has spawned safely.");

        sneaky.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                level.f_46441_.m_188501_() * 360F, 0.0F);

        level.m_7967_(sneaky);
        sneakyAlive = true;
        lastSpawnTime = time;

        // --- Flavor message for the player ---
        if (spawnWeeping)
            player.m_213846_(Component.m_237113_("You feel a cold presence nearby..."));
        else
            player.m_213846_(Component.m_237113_("You feel like someone is watching you"));
    }
}
