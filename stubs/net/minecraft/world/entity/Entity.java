// Stand-in for the game's entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    public boolean f_19862_;
    public float yRot, xRot;
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random, so a seeded level replays alike; the game's entities use
        // unseeded sources.
        f_19796_.setSeed(level.f_46441_.nextLong());
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return at(x, y, z); }
    /**
     * Eyes sit at 0.85 of the height for every entity; the game's player has its own 1.62.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + m_20206_() * 0.85, z); }
    public float m_20206_() { return type == null ? 1.8F : type.height(); }
    public float m_146908_() { return yRot; }
    public Level m_9236_() { return level; }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float yawTo(Vec3 to) { return (float) Math.toDegrees(Math.atan2(x - to.f_82479_, to.f_82481_ - z)); }

    public void m_8119_() {
        f_19797_++;
        if (vehicle == null) move();
        for (Entity passenger : passengers)
            m_19956_(passenger, (rider, px, py, pz) -> rider.m_7678_(px, py, pz, rider.yRot, rider.xRot));
    }

    /**
     * No drag or step-up: a solid block at the new spot cancels the whole horizontal step, and
     * gravity is 0.08 a tick.
     */
    private void move() {
        f_19862_ = solid(x + motion.f_82479_, y, z + motion.f_82481_);
        if (!f_19862_) {
            x += motion.f_82479_;
            z += motion.f_82481_;
        }
        y += motion.f_82480_;
        if (solid(x, y, z)) y = Math.floor(y) + 1;
        m_20334_(motion.f_82479_, solid(x, y - 0.01, z) ? 0 : motion.f_82480_ - 0.08, motion.f_82481_);
    }

    private boolean solid(double x, double y, double z) { return !level.m_46859_(at(x, y, z)); }

    private static BlockPos at(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20275_(other.x, other.y, other.z)); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Samples four points per block along the eye line, with no 128-block limit as in the game.
     */
    public boolean m_142582_(Entity other) {
        Vec3 from = m_146892_(), line = other.m_146892_().m_82546_(from);
        int steps = (int) (Math.sqrt(line.m_82526_(line)) * 4) + 1;
        for (int i = 1; i < steps; i++) {
            Vec3 point = from.m_82549_(line.m_82490_((double) i / steps));
            if (solid(point.f_82479_, point.f_82480_, point.f_82481_)) return false;
        }
        return true;
    }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() {
        if (removed) return;
        removed = true;
        level.entities.remove(this);
        onRemovedFromWorld();
    }

    public void onRemovedFromWorld() {}

    public boolean m_7998_(Entity vehicle, boolean force) {
        if (!force && !vehicle.m_7310_(this)) return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void m_8127_() {
        Entity old = vehicle;
        vehicle = null;
        if (old != null) old.m_20351_(this);
    }

    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    public List<Entity> m_20197_() { return passengers; }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public boolean m_20365_(Entity other) { return root() == other.root(); }
    private Entity root() { return vehicle == null ? this : vehicle.root(); }

    protected void m_19956_(Entity passenger, MoveFunction move) {
        move.m_20372_(passenger, x, y + m_20206_(), z);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null) level.sounds.add(sound);
    }

    public void m_20000_(ItemLike item, int count) { level.drops.addAll(Collections.nCopies(count, item)); }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public boolean m_6087_() { return false; }
    public boolean m_6097_() { return true; }
    public boolean m_5829_() { return false; }

    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
