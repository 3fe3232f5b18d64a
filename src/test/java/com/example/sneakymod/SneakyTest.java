/*
 * Behaviour tests for a single spawned Sneaky or Weeping Sneaky on a TestWorld level. Each places
 * a player facing toward or away from it, advances the level, and checks the grab, drag, despawn,
 * sounds, messages and drops that follow. The grab helper serves the tests that need the player
 * already carried.
 */
package com.example.sneakymod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.sneakymod.entity.StalkerEntity;
import com.example.sneakymod.entity.WeepingSneakyEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class SneakyTest extends TestWorld {
    /** The player stares at a Sneaky that climbs a wall on its way. */
    StalkerEntity grab(ServerPlayer player) {
        // A block at (0, 65, 5) stands between the player at z 0.5 and the Sneaky at z 10.5, so
        // the Sneaky has to climb it.
        level.setBlock(new BlockPos(0, 65, 5), new Block());
        StalkerEntity sneaky = spawn(EntityInit.SNEAKY.get(), 10.5);
        for (int i = 0; i < 100 && !sneaky.m_20197_().contains(player); i++) {
            level.tick();
            // While climbing, the upward motion must be at least 0.2 a tick.
            if (sneaky.isClimbing()) assertTrue(sneaky.m_20184_().f_82480_ >= 0.2);
        }
        assertTrue(sneaky.m_20197_().contains(player));
        return sneaky;
    }

    @Test
    void aStaredAtSneakyChasesGrabsAndDragsThePlayerToDeath() {
        ServerPlayer player = player(0.5, 0, 0);
        StalkerEntity sneaky = grab(player);
        tick(20);
        assertTrue(player.effects.containsKey(MobEffects.f_19610_));
        // After grab plus 20 and 579 ticks, that is 599, the player is alive and still shares the
        // Sneaky's ride chain.
        tick(579);
        assertTrue(player.m_6084_() && player.m_20365_(sneaky));
        tick(1);
        // On the 600th tick the player takes 1000 damage from 20 health, leaving -980, and the
        // Sneaky is removed.
        assertEquals(20 - 1000, player.health);
        assertFalse(sneaky.m_6084_());
    }

    @Test
    void aSneakyWhoseDraggedPlayerDiesOtherwiseDespawns() {
        ServerPlayer player = player(0.5, 0, 0);
        StalkerEntity sneaky = grab(player);
        // The Sneaky itself deals the player's full 20 health; one tick later the Sneaky is gone
        // too.
        player.m_6469_(level.m_269111_().m_269333_(sneaky), 20);
        tick(1);
        assertFalse(sneaky.m_6084_());
    }

    @Test
    void anIdleSneakyAnnouncesItselfOnceAndMakesRoamNoises() {
        // Pitch -90 looks straight up: the look vector's y is -sin(-90°) = 1, so the player never
        // faces the Sneaky.
        ServerPlayer player = player(0.5, 0, -90);
        spawn(EntityInit.SNEAKY.get(), 10.5);
        tick(20);
        assertTrue(player.messages.isEmpty() && level.sounds.isEmpty());
        tick(580);
        assertEquals(1, player.messages.size());
        assertTrue(List.of("Sneaky: I see you", "Sneaky: Where are you going?").contains(player.messages.get(0)));
        // The prefix covers both sneaky_aggro and sneaky_aggro_2, and only one such sound may
        // play.
        assertEquals(1, level.sounds.stream().filter(sound -> sound.location().path().startsWith("sneaky_aggro")).count());
        assertTrue(level.sounds.stream().anyMatch(sound -> sound.location().path().startsWith("sneaky_roam_")));
    }

    @Test
    void aChaseEndsInDespawnAfter800TicksOrWhenTheTargetIsOver64BlocksAway() {
        player(0.5, 0, 0);
        StalkerEntity sneaky = spawn(EntityInit.SNEAKY.get(), 10.5);
        for (int i = 0; i < 800; i++) {
            // Putting the Sneaky back at z 10.5 each tick keeps it from reaching the player, so
            // only the 800-tick limit can end the chase.
            sneaky.m_7678_(0.5, 65, 10.5, 0, 0);
            tick(1);
        }
        assertTrue(sneaky.m_6084_());
        tick(1);
        assertFalse(sneaky.m_6084_());

        sneaky = spawn(EntityInit.SNEAKY.get(), 10.5);
        tick(1);
        // z 66 is 65.5 blocks from the player at z 0.5, past 64, so one tick removes it.
        sneaky.m_7678_(0.5, 65, 66, 0, 0);
        tick(1);
        assertFalse(sneaky.m_6084_());
    }

    @Test
    void hurtAndDeathPlayTheirSoundsAndDeathFreesTheDraggedPlayerAndDropsFourBones() {
        ServerPlayer player = player(0.5, 0, 0);
        StalkerEntity sneaky = grab(player);
        sneaky.m_6469_(level.m_269111_().m_269333_(player), 1);
        assertEquals(SoundInit.SNEAKY_DAMAGE.get(), lastSound());
        sneaky.m_6469_(level.m_269111_().m_269333_(player), 1000);
        assertEquals(SoundInit.SNEAKY_DEATH.get(), lastSound());
        tick(40);
        assertFalse(player.m_20365_(sneaky));
        assertEquals(Collections.nCopies(4, Items.f_42500_), level.drops);
    }

    @Test
    void aWeepingSneakyIsFrozenWhileWatchedAndKillsWhenUnwatchedWithinTwoBlocks() {
        ServerPlayer player = player(0.5, 0, 0);
        WeepingSneakyEntity weeping = spawn(EntityInit.WEEPING_SNEAKY.get(), 8.5);
        tick(40);
        assertEquals(8.5, weeping.m_20189_());
        // Zero squared speed and m_26571_ holding on its navigation show it stays put while
        // watched.
        assertEquals(0, weeping.m_20184_().m_82526_(weeping.m_20184_()));
        assertTrue(weeping.m_21573_().m_26571_());

        player.m_7678_(0.5, 65, 0.5, 180, 0);
        for (int i = 0; i < 100 && weeping.m_6084_(); i++) tick(1);
        assertFalse(weeping.m_6084_() || player.m_6084_());
        assertEquals("[action bar] Sneaky: You looked away...", player.messages.get(player.messages.size() - 1));
        assertEquals(SoundInit.SNEAKY_AGGRO.get(), lastSound());
    }

    @Test
    void aPlayerWhoseViewIsBlockedDoesNotHoldAWeepingSneaky() {
        player(0.5, 0, 0);
        // The block spans y 66 to 67 at z 4, across the sight line from the player's eyes at y
        // 66.53 to the Weeping Sneaky's at y 66.66.
        level.setBlock(new BlockPos(0, 66, 4), new Block());
        WeepingSneakyEntity weeping = spawn(EntityInit.WEEPING_SNEAKY.get(), 8.5);
        tick(10);
        // Unheld, it moves more than half a block toward the player within 10 ticks.
        assertTrue(weeping.m_20189_() < 8);
    }
}
