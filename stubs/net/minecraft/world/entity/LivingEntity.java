// Stand-in for the game's living entity: attributes, health, effects.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float health;
    public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private int deathTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = type == null ? m_21183_().m_22265_() : EntityAttributeCreationEvent.SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes for " + type.name());
        supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) m_21051_(Attributes.f_22276_).value;
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    /**
     * Replaces any existing instance of the same effect outright, while the game merges it with
     * the existing one.
     */
    public void m_7292_(MobEffectInstance effect) { effects.put(effect.effect, effect); }
    public void m_5618_(float yBodyRot) { f_20883_ = yBodyRot; }
    /**
     * Always false in this stub, while the game checks the block at the entity's position for
     * ladders and other climbable blocks.
     */
    public boolean m_6147_() { return false; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // The full amount comes off health here, with no armor and no invulnerability ticks,
        // unlike the game.
        health -= amount;
        m_5496_(health > 0 ? m_7975_(source) : m_5592_(), 1.0F, 1.0F);
        if (health <= 0) m_6667_(source);
        return true;
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    public void m_6667_(DamageSource cause) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        // As in the game, the body is removed 20 ticks after death.
        if (health <= 0 && ++deathTime >= 20) m_146870_();
    }
}
