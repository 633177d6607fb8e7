// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42688_ = new Item("firework_rocket");
	public static final Item f_42486_ = new Item("cooked_porkchop");
}
