// Stand-in for the game's level: blocks (air by default) and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ItemLike> drops = new ArrayList<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DamageSources damageSources = new DamageSources();

    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    /**
     * Fixed at -64 and 320 here, while the game takes the height range from the dimension type.
     */
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    public DamageSources m_269111_() { return damageSources; }

    public void setBlock(BlockPos pos, Block block) { blocks.put(pos.m_7949_(), new BlockState(block)); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos) == BlockState.AIR; }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public Player m_45946_(TargetingConditions conditions, LivingEntity entity) { return m_45930_(entity, conditions.range); }

    /**
     * A negative distance matches no player here, while the game treats it as no limit, and
     * spectators are not skipped.
     */
    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(player -> player.m_6084_() && player.m_20270_(entity) <= distance)
                .min(Comparator.comparingDouble(player -> player.m_20270_(entity))).orElse(null);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }
}
