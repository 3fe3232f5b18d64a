/*
 * Implements the stalker monster. It wanders and watches the nearest player, and starts chasing
 * only when that player stares straight at it. Once within reach it grabs the player as a
 * passenger and drags them away until the player dies or 600 ticks pass. The tick method is a
 * state machine over the chasing and dragging flags, with chaseTicks, dragTicks and pathRefresh as
 * counters. startChase and grabPlayer advance it, and every way out of a chase or drag removes the
 * mob. Death and removal both report to SpawnHandler so another can spawn.
 */
package com.example.sneakymod.entity;

import com.example.sneakymod.SoundInit;
import com.example.sneakymod.SpawnHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class StalkerEntity extends Monster {

    /**
     * Copied from f_19862_ each tick and returned by m_6147_. While it is set, the tick also lifts
     * vertical speed to at least 0.2.
     */
    private boolean climbing = false;
    private boolean chasing = false;
    private boolean dragging = false;
    private int chaseTicks = 0;
    private int dragTicks = 0;
    private int pathRefresh = 0;
    private int sightCooldown = 0;
    private boolean isWatching = false;

    private static final double DETECTION_RANGE = 25.0;
    /**
     * Written back to the speed attribute when a chase times out; startChase raises it to 0.48.
     */
    private static final double BASE_SPEED = 0.28;
    private static final double CHASE_SPEED = 0.36;

    private Player targetPlayer = null;
    private Player grabbedPlayer = null;

    // prevent spam
    private boolean sentWatchingMessage = false;

    public StalkerEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_21530_();
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        return new WallClimberNavigation(this, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 127.0)
                .m_22268_(Attributes.f_22279_, BASE_SPEED)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22281_, 6.0);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win. Floating comes first, then strolling and door opening, with the look
        // goals last. Chase and drag movement is not a goal; the tick method drives it directly.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 40.0F));
        this.f_21345_.m_25352_(11, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0D));
    }

    public static boolean canSpawn(EntityType<StalkerEntity> type, LevelAccessor world, MobSpawnType reason, BlockPos pos, RandomSource rand) {
        return reason == MobSpawnType.COMMAND; // Only spawn via command or SpawnHandler
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        climbing = this.f_19862_;

        if (climbing && this.m_20184_().f_82480_ < 0.2) {
            this.m_20334_(this.m_20184_().f_82479_, 0.2, this.m_20184_().f_82481_);
        }

        // Everything after this point changes targets, paths and passengers and runs only on the
        // server, and only while the mob lives.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;

        // --- Dragging mode ---
        if (dragging && grabbedPlayer != null) {
            doDraggingTick();
            return;
        }

        // A chase never returns to roaming. The mob removes itself if the target is null, dead, or
        // more than 64 blocks away.
        if (chasing && (targetPlayer == null || !targetPlayer.m_6084_() || targetPlayer.m_20270_(this) > 64F)) {
            this.m_146870_();
            return;
        }

        // With no player within 40 blocks, nothing below runs, so chase counters stop advancing.
        Player nearest = this.m_9236_().m_45946_(TargetingConditions.m_148353_().m_26883_(40.0), this);
        if (nearest == null) return;

        this.m_21563_().m_148051_(nearest);
        this.f_20883_ = this.m_146908_();

        // --- First-time "I see you" / "Where are you going?" message ---
        if (!sentWatchingMessage && this.f_19797_ > 20 && this.m_142582_(nearest)) {
            SoundEvent[] aggroSounds = {
                    SoundInit.SNEAKY_AGGRO.get(),
                    SoundInit.SNEAKY_AGGRO_2.get()
            };
            this.m_5496_(aggroSounds[this.m_9236_().f_46441_.m_188503_(aggroSounds.length)], 1.0F, 1.0F);

            String[] messages = {"I see you", "Where are you going?"};
            String chosen = messages[this.m_9236_().f_46441_.m_188503_(messages.length)];
            Component sneakyMessage = Component.m_237113_("Sneaky: " + chosen);

            for (var player : this.m_9236_().m_6907_()) {
                player.m_5661_(sneakyMessage, false);
            }

            sentWatchingMessage = true;
        }

        // --- Roam noises ---
        if (!chasing && !dragging && this.f_19797_ % 20 == 0 && this.f_19796_.m_188503_(10) == 0) {
            SoundEvent[] roamSounds = {
                    SoundInit.SNEAKY_ROAM_1.get(),
                    SoundInit.SNEAKY_ROAM_2.get(),
                    SoundInit.SNEAKY_ROAM_3.get()
            };
            this.m_5496_(roamSounds[this.m_9236_().f_46441_.m_188503_(roamSounds.length)], 1.0F, 1.0F);
        }

        if (!chasing) {
            if (this.m_21573_().m_26571_() && this.f_19796_.m_188503_(40) == 0) {
                Vec3 pos = DefaultRandomPos.m_148403_(this, 10, 7);
                if (pos != null)
                    this.m_21573_().m_26519_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 1.0D);
            }
            // Only the stare test starts a chase. The return means the chase code below first runs
            // on the following tick.
            if (isPlayerLookingAtMe(nearest))
                startChase(nearest);
            return;
        }

        chaseTicks++;
        // startChase sets pathRefresh to 10, so the first chase tick repaths at once. After the
        // reset to 0, the post-increment only reaches 10 again 10 ticks later, giving a repath
        // every 11 ticks.
        if (pathRefresh++ >= 10) {
            this.m_21573_().m_5624_(targetPlayer, 1.45D);
            pathRefresh = 0;
        }

        // Within 1.2 blocks the chase turns into a drag, and from the next tick the dragging
        // branch takes over.
        if (this.m_20270_(targetPlayer) <= 1.2F) {
            grabPlayer(targetPlayer);
            return;
        }

        if (chaseTicks >= 800) {
            if (this.m_21051_(Attributes.f_22279_) != null)
                this.m_21051_(Attributes.f_22279_).m_22100_(BASE_SPEED);
            this.m_146870_();
        }
    }

    private void startChase(Player player) {
        chasing = true;
        targetPlayer = player;
        chaseTicks = 0;
        pathRefresh = 10;
        // 0.48 replaces the base speed of 0.28. The 1.45 path modifier used during the chase
        // applies on top of it.
        if (this.m_21051_(Attributes.f_22279_) != null)
            this.m_21051_(Attributes.f_22279_).m_22100_(0.48);
    }

    private void grabPlayer(Player player) {
        grabbedPlayer = player;
        dragging = true;
        dragTicks = 0;
        // The true flag forces the ride. The mount check accepts only a player, and only while the
        // mob has no passengers.
        player.m_7998_(this, true);
        setFleePathAwayFrom(player);
    }

    private void doDraggingTick() {
        dragTicks++;

        if (grabbedPlayer != null) {
            // A dismounted player is reattached each tick, and the dismount override remounts them
            // at once as well.
            if (!grabbedPlayer.m_20365_(this))
                grabbedPlayer.m_7998_(this, true);

            // A 60-tick effect renewed every 20 ticks overlaps itself, so it does not lapse during
            // the drag.
            if (dragTicks % 20 == 0)
                grabbedPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, true, false));
        }

        // The flee path is recomputed when navigation finishes and every 20 ticks.
        if (this.m_21573_().m_26571_() || dragTicks % 20 == 0) {
            if (grabbedPlayer != null) setFleePathAwayFrom(grabbedPlayer);
        }

        // After 600 ticks (30 seconds) of dragging, deals 1000 damage and the mob despawns; it
        // despawns at once if the player has died some other way.
        if (grabbedPlayer != null && (dragTicks >= 600 || !grabbedPlayer.m_6084_())) {
            DamageSource src = this.m_9236_().m_269111_().m_269333_(this);
            grabbedPlayer.m_6469_(src, 1000.0F);
            this.m_146870_();
        }
    }

    private void setFleePathAwayFrom(Entity from) {
        // Asks for a random spot up to 16 blocks across and 7 up or down, pointing away from the
        // given position. If none is found, it heads 8 blocks along its own look direction
        // instead.
        Vec3 away = DefaultRandomPos.m_148407_(this, 16, 7, from.m_20182_());
        if (away != null) {
            this.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, 1.35D);
        } else {
            Vec3 look = this.m_20154_();
            Vec3 dest = this.m_20182_().m_82549_(look.m_82490_(8.0));
            this.m_21573_().m_26519_(dest.f_82479_, dest.f_82480_, dest.f_82481_, 1.35D);
        }
    }

    private boolean isPlayerLookingAtMe(Player player) {
        if (!player.m_142582_(this)) return false;
        Vec3 playerLook = player.m_20154_().m_82541_();
        Vec3 toMe = this.m_146892_().m_82546_(player.m_146892_()).m_82541_();
        // Both vectors are normalised, so the dot product is the cosine of the angle between them.
        // Above 0.98 means the gaze is within about 11.5 degrees of the line to this mob's eyes.
        return playerLook.m_82526_(toMe) > 0.98;
    }

    @Override
    protected boolean m_7310_(Entity passenger) {
        return passenger instanceof Player && this.m_20197_().isEmpty();
    }

    @Override
    protected void m_19956_(Entity passenger, MoveFunction move) {
        // Seats the rider at 90% of the mob's height, about 1.76 blocks for the 1.95 height set in
        // EntityInit.
        double yOffset = this.m_20206_() * 0.9;
        move.m_20372_(passenger, this.m_20185_(), this.m_20186_() + yOffset, this.m_20189_());
    }

    @Override
    public void m_6667_(DamageSource cause) {
        super.m_6667_(cause);
        // Releases a grabbed player on death and clears the drag state.
        if (dragging && grabbedPlayer != null) {
            dragging = false;
            grabbedPlayer.m_8127_();
            grabbedPlayer = null;
        }
        if (!this.m_9236_().f_46443_) {
            // Server side only: drops an item and clears SpawnHandler's alive flag.
            // onRemovedFromWorld clears it too, which covers a mob that is removed without dying.
            this.m_20000_(Items.f_42500_, 4);
            SpawnHandler.onSneakyDeath();
        }
    }

    @Override
    public void onRemovedFromWorld() {
        super.onRemovedFromWorld();
        if (!this.m_9236_().f_46443_) {
            SpawnHandler.onSneakyDeath();
        }
    }

    @Override
    protected void m_20351_(Entity passenger) {
        super.m_20351_(passenger);
        if (dragging && grabbedPlayer != null && passenger == grabbedPlayer)
            grabbedPlayer.m_7998_(this, true);
    }

    @Override
    public void m_5618_(float yBodyRot) {
        // Keeps each body turn within 30 degrees of the current body yaw.
        super.m_5618_(Mth.m_14148_(this.f_20883_, yBodyRot, 30F));
    }

    @Override
    public boolean m_6087_() {
        return true;
    }

    @Override
    public boolean m_6097_() {
        return true;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (grabbedPlayer != null && source.m_7639_() instanceof Player attacker) {
            return super.m_6469_(source, amount);
        }
        return super.m_6469_(source, amount);
    }

    // Custom sneaky damage sound
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundInit.SNEAKY_DAMAGE.get();
    }

    // Custom sneaky death sound
    protected SoundEvent m_5592_() {
        return SoundInit.SNEAKY_DEATH.get();
    }

    @Override
    public boolean m_6147_() {
        return climbing;
    }

    public boolean isClimbing() {
        return climbing;
    }
}
