// Stand-in for Forge's player interaction events.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * Has no hand, face or cancel state, unlike Forge's event.
     */
    public record RightClickBlock(Player player, BlockPos pos) {
        public Level getLevel() { return player.m_9236_(); }
        public Player getEntity() { return player; }
        public BlockPos getPos() { return pos; }
    }
}
