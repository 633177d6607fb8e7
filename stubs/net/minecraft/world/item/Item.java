// Stand-in for Minecraft's Item; a block stands here as its own item.
package net.minecraft.world.item;

public class Item {
	private final String name;

	public Item(String name) {
		this.name = name;
	}

	public Item m_5456_() {
		return this;
	}

	public String toString() {
		return name;
	}
}
