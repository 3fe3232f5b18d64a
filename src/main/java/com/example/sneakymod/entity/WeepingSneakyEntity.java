package com.example.sneakymod.entity;

import com.example.sneakymod.SoundInit;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * WeepingSneakyEntity
 * A rare variant of the Sneaky that cannot move while watched.
 * It only attacks when the player looks away.
 */
public class WeepingSneakyEntity extends StalkerEntity {

    public WeepingSneakyEntity(EntityType<? extends StalkerEntity> type, Level level) {
        super(type, level);
    }

    /**
     * stillTicks counts frozen ticks and is not read elsewhere; hasKilled stops all further action
     * after one kill.
     */
    private int stillTicks = 0;
    private boolean hasKilled = false;

    @Override
    public void m_8119_() {
        // The parent's chase and drag logic still runs first every tick; this class only adds
        // freezing and the kill on top.
        super.m_8119_();

        if (this.m_9236_().m_5776_()) return;

        // Targets the nearest player within 40 blocks, not only the one who is watching.
        Player target = this.m_9236_().m_45930_(this, 40.0D);
        if (target == null || hasKilled) return;

        boolean playerLooking = isPlayerLookingAtMe(target);

        // While watched it stops pathing, zeroes motion and turns off AI, so it cannot move on its
        // own.
        if (playerLooking) {
            // Freeze
            this.m_21573_().m_26573_();
            this.m_20334_(0, 0, 0);
            this.m_21557_(true);
            stillTicks++;
        } else {
            // Move toward victim
            this.m_21557_(false);
            this.m_21573_().m_5624_(target, 0.35D);
            stillTicks = 0;
        }

        // Once close and unseen -> instant kill
        if (!playerLooking && this.m_20270_(target) < 2.0D) {
            killPlayer(target);
        }
    }

    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 lookVec = player.m_20154_().m_82541_();
        Vec3 toEntity = this.m_20182_().m_82546_(player.m_20182_()).m_82541_();
        double dot = lookVec.m_82526_(toEntity);
        // A looser cone than the parent check: dot above 0.8 is about 37 degrees, measured from
        // feet positions, and line of sight is also required.
        return dot > 0.8D && player.m_142582_(this);
    }

    private void killPlayer(Player target) {
        this.hasKilled = true;
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundInit.SNEAKY_AGGRO.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
        // Float.MAX_VALUE damage kills regardless of armour, then the mob removes itself.
        target.m_6469_(target.m_269291_().m_269425_(), Float.MAX_VALUE);
        target.m_5661_(Component.m_237113_("Sneaky: You looked away..."), true);
        this.m_146870_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built from the plain living-entity base, not the monster base, with zero attack damage;
        // its only harm comes from killPlayer.
        // Its navigation reads the follow range; 40 is the distance its tick searches.
        return LivingEntity.m_21183_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22281_, 0.0D);
    }
}
