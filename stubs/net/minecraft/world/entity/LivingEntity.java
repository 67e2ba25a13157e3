// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	public float health;
	public float f_20883_;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = DefaultAttributes.SUPPLIERS.get(type);
		health = attributes == null ? 20.0F : attributes.values.get("max_health").floatValue();
	}

	/**
	 * Replaces any same effect and returns true; Minecraft merges with an existing stronger or
	 * longer one and may refuse.
	 */
	public final boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect, effect);
		Main.log(effect.effect.name() + " on " + type + " for " + effect.duration + " ticks");
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0.0F) {
			return false;
		}
		health = Math.max(0.0F, health - amount);
		Main.log(type + " hurt by " + source.attacker().type + " for " + amount + ", health left " + health);
		return true;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0.0F;
	}
}
