// Stand-in for the game's level accessor type.
package net.minecraft.world.level;

public interface LevelAccessor {
}
