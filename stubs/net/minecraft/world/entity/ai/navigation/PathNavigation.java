// Stand-in for the game's navigation: walks straight to its target.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 point;
    private Entity entity;
    private double speed;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        // As in the game, a navigation reads its mob's follow range when it is created.
        if (mob.m_21051_(Attributes.f_22277_) == null) throw new IllegalArgumentException("Can't find attribute follow_range");
    }

    /**
     * Always true and builds no path, while the game returns false when it finds no path.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        m_26573_();
        point = new Vec3(x, y, z);
        this.speed = speed;
        return true;
    }

    public boolean m_5624_(Entity entity, double speed) {
        m_26573_();
        this.entity = entity;
        this.speed = speed;
        return true;
    }

    public boolean m_26571_() { return point == null && entity == null; }

    public void m_26573_() {
        point = null;
        entity = null;
    }

    /**
     * Heads straight at the target through any blocks, unlike the game, which follows a computed
     * path.
     */
    public void tick() {
        Vec3 target = entity != null ? entity.m_20182_() : point, step = new Vec3(0, 0, 0);
        if (target != null) {
            Vec3 way = target.m_82546_(mob.m_20182_());
            way = new Vec3(way.f_82479_, 0, way.f_82481_);
            double length = Math.sqrt(way.m_82526_(way)), most = speed * mob.m_21051_(Attributes.f_22279_).value;
            step = length > most ? way.m_82490_(most / length) : way;
            if (length <= most) m_26573_();
            if (length > 0) mob.yRot = mob.yawTo(target);
        }
        mob.m_20334_(step.f_82479_, mob.m_20184_().f_82480_, step.f_82481_);
    }
}
