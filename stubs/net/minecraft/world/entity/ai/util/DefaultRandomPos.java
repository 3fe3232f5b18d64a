// Stand-in for the game's random spot finder.
package net.minecraft.world.entity.ai.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /**
     * Ignores the vertical range and never returns null, while the game can fail to find a spot.
     */
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        RandomSource random = mob.m_9236_().f_46441_;
        return mob.m_20182_().m_82549_(new Vec3(random.nextInt(2 * horizontal + 1) - horizontal, 0,
                random.nextInt(2 * horizontal + 1) - horizontal));
    }

    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 from) {
        Vec3 away = mob.m_20182_().m_82546_(from);
        away = new Vec3(away.f_82479_, 0, away.f_82481_).m_82541_();
        if (away.m_82526_(away) == 0) return null;
        return mob.m_20182_().m_82549_(away.m_82490_(1 + mob.m_9236_().f_46441_.nextInt(horizontal)));
    }
}
