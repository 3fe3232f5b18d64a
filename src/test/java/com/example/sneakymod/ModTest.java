/*
 * JUnit tests on a seeded TestWorld level that check what loading registers, how both types are
 * drawn, and that every sound has its assets. They also check when and where Sneakies appear, both
 * on the timed spawn and on opening a chest. The helpers sneakies and awaitSpawn read the level's
 * living Sneakies, and they tick until one shows up, checking its spot and the player's last
 * message.
 */
package com.example.sneakymod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.sneakymod.entity.StalkerEntity;
import com.example.sneakymod.entity.WeepingSneakyEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModTest extends TestWorld {
    /**
     * Both types are read in a field initializer; this works because TestWorld's static block
     * loaded the mod before any test instance is built.
     */
    List<EntityType<? extends StalkerEntity>> types = List.of(EntityInit.SNEAKY.get(), EntityInit.WEEPING_SNEAKY.get());

    @Test
    void loadingRegistersTypesAttributesSpawnRulesAndSounds() {
        for (EntityType<? extends StalkerEntity> type : types) {
            // The registry must hand back this very object under sneakymod plus the type's name.
            assertSame(type, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("sneakymod", type.name())));
            assertEquals(List.of(MobCategory.MONSTER, 0.6F, 1.95F), List.of(type.category(), type.width(), type.height()));
            assertTrue(type.m_20615_(level).m_6084_());
            SpawnPlacements.SpawnPredicate rule = SpawnPlacements.PREDICATES.get(type);
            // The rule accepts a command spawn on the floor at (0, 65, 0) but refuses a natural
            // spawn at the same spot with the same random.
            assertTrue(rule.test(type, level, MobSpawnType.COMMAND, new BlockPos(0, 65, 0), level.f_46441_));
            assertFalse(rule.test(type, level, MobSpawnType.NATURAL, new BlockPos(0, 65, 0), level.f_46441_));
        }
        assertEquals(127, EntityInit.SNEAKY.get().m_20615_(level).health);
        // Exactly these seven sound ids, compared by path only, so any extra or missing sound
        // fails.
        assertEquals(Set.of("sneaky_aggro", "sneaky_aggro_2", "sneaky_damage", "sneaky_death", "sneaky_roam_1",
                "sneaky_roam_2", "sneaky_roam_3"),
                ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(ResourceLocation::path).collect(Collectors.toSet()));
    }

    @Test
    void bothTypesAreDrawnWithTheBaseTextureThenTheGlowLayer() {
        for (EntityType<? extends StalkerEntity> type : types) {
            MultiBufferSource buffer = new MultiBufferSource();
            ((MobRenderer) ModLoader.RENDERERS.get(type)).render(type.m_20615_(level), new PoseStack(), buffer, 0);
            // Order counts: first the model with the base texture as an entity render type, then
            // the glow layer as an eyes render type.
            assertEquals(List.of("entity sneakymod:textures/entity/sneaky.png", "eyes sneakymod:textures/entity/sneaky_glow.png"),
                    buffer.drawn.stream().map(drawn -> drawn.name() + " " + drawn.texture()).toList());
        }
    }

    @Test
    void eachSoundEventHasItsEntryInSoundsJsonAndItsFile() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/sneakymod/sounds.json").readAllBytes());
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            String name = id.path();
            // A plain substring match, so the entry must be written with exactly this spacing; the
            // name serves as the failure message.
            assertTrue(json.contains("\"" + name + "\": { \"sounds\": [\"sneakymod:" + name + "\"] }"), name);
            assertNotNull(getClass().getResource("/assets/sneakymod/sounds/" + name + ".ogg"), name);
        }
    }

    List<StalkerEntity> sneakies() {
        return level.entities.stream().filter(entity -> entity instanceof StalkerEntity && entity.m_6084_()).map(StalkerEntity.class::cast).toList();
    }

    StalkerEntity awaitSpawn(ServerPlayer player) {
        for (int i = 0; i < 1000 && sneakies().isEmpty(); i++) level.tick();
        StalkerEntity sneaky = sneakies().get(0);
        BlockPos pos = sneaky.m_20183_();
        // The spawn block and the one above it pass m_46859_ while the block below does not, the
        // same check the stub Entity uses for non-solid blocks.
        assertTrue(level.m_46859_(pos) && level.m_46859_(pos.m_7494_()) && !level.m_46859_(pos.m_7495_()));
        // Measured to the block corner: a Sneaky in block (45, 65, 0) is about 44.5 blocks from a
        // player at (0.5, 65, 0.5), inside the 40 to 50 range.
        double distance = Math.sqrt(player.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        assertTrue(distance >= 40 && distance < 50);
        assertEquals(sneaky instanceof WeepingSneakyEntity ? "You feel a cold presence nearby..."
                : "You feel like someone is watching you", player.messages.get(player.messages.size() - 1));
        return sneaky;
    }

    @Test
    void aSneakyComes48000TicksAfterTheLastWhileNoneLives() {
        // A level with no floor and no player shows no Sneaky in 48100 ticks, 100 past the
        // interval.
        ServerLevel empty = level;
        level = new ServerLevel();
        tick(48100);
        assertTrue(sneakies().isEmpty());

        level = empty;
        ServerPlayer player = player(0.5, 0, -90);
        tick(47999);
        assertTrue(sneakies().isEmpty());
        StalkerEntity first = awaitSpawn(player);
        tick(48000);
        assertEquals(List.of(first), sneakies());
        // 1000 damage from a source with no attacker kills the first; since the interval has
        // already passed, a new one must come within awaitSpawn's 1000 ticks.
        first.m_6469_(level.m_269111_().m_269425_(), 1000);
        assertNotSame(first, awaitSpawn(player));
    }

    @Test
    void aHiddenChestSpawnsOneSneakyBehindThePlayerWhenOpened() {
        ServerPlayer player = player(0.5, 90, 0);
        BlockPos chest = new BlockPos(-3, 65, 0), above = chest.m_7494_(), far = new BlockPos(30, 65, 0);
        for (BlockPos pos : List.of(chest, above, far)) level.setBlock(pos, new ChestBlock());
        // Ticks only the player, up to 20 × 72000 = 1,440,000 times, until its first message.
        for (int i = 0; i < 20 * 72000 && player.messages.isEmpty(); i++) player.m_8119_();
        assertEquals("You hear something rustle inside one of your chests...", player.messages.get(0));

        // Clicks go to the floor block under the chest, the far chest, the stacked chest and the
        // chest, in that order; all together must give exactly one Sneaky.
        for (BlockPos pos : List.of(chest.m_7495_(), far, above, chest))
            MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
        assertEquals(1, sneakies().size());
        // Yaw 90 faces -x, since the look vector's x is -sin(90°) = -1, so x 2.5, two blocks
        // toward +x from the player at 0.5, is behind it; z stays at 0.5.
        assertEquals(2.5, sneakies().get(0).m_20185_(), 1e-9);
        assertEquals(0.5, sneakies().get(0).m_20189_(), 1e-9);
    }
}
