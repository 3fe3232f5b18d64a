// Stand-in for the game's items.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Items {
    public static final ItemLike f_42500_ = new ItemLike() {};
}
