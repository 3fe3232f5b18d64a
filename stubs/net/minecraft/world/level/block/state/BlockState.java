// Stand-in for the game's block state: the block it is of.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
    public static final BlockState AIR = new BlockState(new Block());

    public Block m_60734_() { return block; }
}
