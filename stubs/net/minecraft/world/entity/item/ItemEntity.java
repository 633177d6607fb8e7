// Stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public final ItemStack item;
	public int pickUpDelay;

	/**
	 * No random toss velocity here, unlike Minecraft's constructor.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level, x, y, z);
		this.item = item;
	}

	public void m_32010_(int pickUpDelay) {
		this.pickUpDelay = pickUpDelay;
	}

	public String toString() {
		return super.toString() + " of " + item;
	}
}
