// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class InventoryMenu {
	private final List<ItemStack> craftSlots = new ArrayList<>();

	/**
	 * An empty list, not Minecraft's crafting grid container.
	 */
	public List<ItemStack> m_39730_() {
		return craftSlots;
	}
}
