// Stand-in for the game's chest block.
package net.minecraft.world.level.block;

public class ChestBlock extends Block {
}
