// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public abstract class LivingEntity extends Entity {
	public ItemStack mainHand = ItemStack.f_41583_;
	public ItemStack offHand = ItemStack.f_41583_;
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public ItemStack m_21205_() {
		return mainHand;
	}

	public ItemStack m_21206_() {
		return offHand;
	}

	/**
	 * Appends even duplicates, whereas Minecraft merges a repeated effect into the existing one.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		return effects.add(effect);
	}
}
