// Stand-in for the game's look control.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * Snaps the body yaw at once, while the game turns the head toward the target over ticks.
     */
    public void m_148051_(Entity entity) { mob.yRot = mob.yawTo(entity.m_20182_()); }
}
