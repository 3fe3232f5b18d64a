// Stand-in for the game's targeting conditions: a range.
package net.minecraft.world.entity.ai.targeting;

public class TargetingConditions {
    public double range = Double.MAX_VALUE;

    public static TargetingConditions m_148353_() { return new TargetingConditions(); }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }
}
