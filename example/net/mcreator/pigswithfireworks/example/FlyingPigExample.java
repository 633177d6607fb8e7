/*
 * Drives the mod without a game. loadMod puts its listeners on the shared static bus, hit posts an
 * attack from a new player holding the given stacks, and runServerTicks advances queued work
 * before main prints the level's records. loadMod must come first, or nothing hears the attack.
 * The test class reuses all three methods.
 */
package net.mcreator.pigswithfireworks.example;

import net.mcreator.pigswithfireworks.PigsWithFireworksMod;
import net.mcreator.pigswithfireworks.procedures.FlyingPigProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

// Does the host's part: loads the mod, lets a player hit a pig and runs 40 server ticks.
public class FlyingPigExample {
	public static void main(String[] args) {
		loadMod();
		ServerLevel level = new ServerLevel();
		Pig pig = new Pig(level, 1.5, 64, 2.5);
		// The argument tnt puts two TNT in the off hand; any other argument, or none, leaves the
		// empty stack there.
		Player player = hit(pig, new ItemStack(Items.f_42688_, 2), args.length > 0 && args[0].equals("tnt") ? new ItemStack(Blocks.f_50077_, 2) : ItemStack.f_41583_);
		runServerTicks(40);
		level.records.forEach(System.out::println);
		System.out.println("entities added: " + level.entities + "\npig removed: " + pig.removed + ", effects: " + pig.effects + "\nplayer holds: " + player.m_21205_() + ", " + player.m_21206_());
	}

	// As FML does for @Mod and @Mod.EventBusSubscriber
	public static void loadMod() {
		new PigsWithFireworksMod();
		// A Class rather than an instance is passed, so the bus picks up the static
		// @SubscribeEvent methods.
		MinecraftForge.EVENT_BUS.register(FlyingPigProcedure.class);
	}

	public static Player hit(LivingEntity entity, ItemStack mainHand, ItemStack offHand) {
		Player player = new Player(entity.f_19853_, 0, 64, 0);
		player.mainHand = mainHand;
		player.offHand = offHand;
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, new DamageSource(player)));
		return player;
	}

	public static void runServerTicks(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			// Each tick posts START then END, and queued work counts only END, so n calls advance
			// it by n ticks.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}
}
