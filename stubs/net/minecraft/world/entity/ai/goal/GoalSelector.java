// Stand-in for the game's goal selector; the stand-in runs no goals.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public void m_25352_(int priority, Goal goal) {}
}
