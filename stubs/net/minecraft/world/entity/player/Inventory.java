// Stand-in for Minecraft's Inventory: here, the player's two hands.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class Inventory {
	private final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	/**
	 * Searches only the hands and the container; max 0 takes and returns 0, where Minecraft counts
	 * matches without removing them.
	 */
	public int m_36022_(Predicate<ItemStack> predicate, int max, List<ItemStack> container) {
		List<ItemStack> stacks = new ArrayList<>(List.of(player.m_21205_(), player.m_21206_()));
		stacks.addAll(container);
		int taken = 0;
		for (ItemStack stack : stacks) {
			int count = predicate.test(stack) ? Math.min(max - taken, stack.count) : 0;
			stack.count -= count;
			taken += count;
		}
		return taken;
	}
}
