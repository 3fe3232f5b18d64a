/*
 * Base class for the mod tests. The static block runs once, before any test instance exists, and
 * each instance then gets its own level with random seed 1 and a 121 × 121 floor. Helpers place
 * players and Sneakies on that floor at x 0.5, advance the level a set number of ticks and read
 * the last sound.
 */
package com.example.sneakymod;

import com.example.sneakymod.entity.StalkerEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once, as the client, and builds seeded flat levels: stone at y 64, air above. */
class TestWorld {
    static {
        try {
            ModLoader.load(true);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception, so the failure is wrapped.
            throw new IllegalStateException(e);
        }
    }

    ServerLevel level = new ServerLevel();

    TestWorld() {
        // Seeding before any entity exists matters because each stub Entity draws its own seed
        // from this random.
        level.f_46441_.setSeed(1);
        for (int x = -60; x <= 60; x++)
            for (int z = -60; z <= 60; z++)
                level.setBlock(new BlockPos(x, 64, z), new Block());
    }

    ServerPlayer player(double z, float yaw, float pitch) {
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_7678_(0.5, 65, z, yaw, pitch);
        level.m_7967_(player);
        return player;
    }

    <T extends StalkerEntity> T spawn(EntityType<T> type, double z) {
        T sneaky = type.m_20615_(level);
        sneaky.m_7678_(0.5, 65, z, 0, 0);
        level.m_7967_(sneaky);
        return sneaky;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    Object lastSound() {
        return level.sounds.get(level.sounds.size() - 1);
    }
}
