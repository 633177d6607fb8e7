// Stand-in for Minecraft's ItemStack; a used up stack holds air.
package net.minecraft.world.item;

public class ItemStack {
	private static final Item AIR = new Item("air");
	public static final ItemStack f_41583_ = new ItemStack(AIR, 0);
	private final Item item;
	public int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item m_41720_() {
		return count > 0 ? item : AIR;
	}

	public String toString() {
		return count + " " + m_41720_();
	}
}
