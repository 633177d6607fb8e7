/*
 * Checks, through the example's helpers, what the registered procedure does when something is hit.
 * A pig struck by a player holding rockets levitates, and after 35 ticks is removed with sounds,
 * particles and loot, or with an explosion when TNT is in the off hand. A missing pig, rocket or
 * attacker means nothing happens, a client level only plays local sounds, and START phases don't
 * advance queued work.
 */
package net.mcreator.pigswithfireworks;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static net.mcreator.pigswithfireworks.example.FlyingPigExample.hit;
import static net.mcreator.pigswithfireworks.example.FlyingPigExample.loadMod;
import static net.mcreator.pigswithfireworks.example.FlyingPigExample.runServerTicks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FlyingPigProcedureTest {
	@BeforeAll
	static void load() {
		// Loaded once for all tests, since the bus and the work queue are static and shared.
		loadMod();
	}

	@Test
	void rocketLaunchesPigThatBurstsIntoLoot() {
		ServerLevel level = new ServerLevel();
		Pig pig = new Pig(level, 1.5, 64, 2.5);
		ItemStack rockets = new ItemStack(Items.f_42688_, 2);
		hit(pig, rockets, ItemStack.f_41583_);
		assertEquals(1, rockets.count);
		assertEquals("[MobEffectInstance[effect=levitation, duration=30, amplifier=20, ambient=false, visible=false]]", pig.effects.toString());
		// The block position 1, 64, 2 is the pig's 1.5, 64, 2.5 floored.
		assertEquals("sound entity.firework_rocket.launch at BlockPos[x=1, y=64, z=2]", level.records.get(0));
		// After 34 ticks the pig is still there; the 35th END after the hit removes it.
		runServerTicks(34);
		assertFalse(pig.removed);
		runServerTicks(1);
		assertTrue(pig.removed);
		assertEquals(18, Collections.frequency(level.records, "particles 2 firework at 1.5 64.0 2.5"));
		assertTrue(level.records.containsAll(List.of("sound entity.firework_rocket.large_blast at BlockPos[x=1, y=64, z=2]", "sound entity.pig.death at BlockPos[x=1, y=64, z=2]")));
		// Loot spawns at the pig as one cooked porkchop item and then an experience orb, in that
		// order.
		assertEquals("[ItemEntity at 1.5 64.0 2.5 of 1 cooked_porkchop, ExperienceOrb at 1.5 64.0 2.5]", level.entities.toString());
		assertEquals(10, ((ItemEntity) level.entities.get(0)).pickUpDelay);
		assertEquals(2, ((ExperienceOrb) level.entities.get(1)).value);
	}

	@Test
	void tntInOffHandMakesPigExplodeInsteadOfDroppingLoot() {
		ServerLevel level = new ServerLevel();
		ItemStack tnt = new ItemStack(Blocks.f_50077_, 2);
		hit(new Pig(level, 1.5, 64, 2.5), new ItemStack(Items.f_42688_, 2), tnt);
		// The off-hand TNT gives up one of its two for the explosion.
		assertEquals(1, tnt.count);
		runServerTicks(35);
		assertTrue(level.records.contains("explosion 4.0 TNT at 1.5 64.0 2.5"));
		// The explosion replaces the loot, so no entity is added.
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void nothingHappensWithoutRocketPigOrAttacker() {
		ServerLevel level = new ServerLevel();
		Pig pig = new Pig(level, 0, 64, 0);
		// LivingEntity is abstract, so an empty anonymous subclass gives a target that is not a
		// pig.
		LivingEntity cow = new LivingEntity(level, 0, 64, 0) {
		};
		ItemStack tnt = new ItemStack(Blocks.f_50077_, 2);
		ItemStack rockets = new ItemStack(Items.f_42688_, 2);
		hit(pig, ItemStack.f_41583_, tnt);
		hit(cow, rockets, ItemStack.f_41583_);
		// A damage source with no attacker entity.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(pig, new DamageSource(null)));
		runServerTicks(40);
		// None of the three attacks uses either stack.
		assertEquals(2, tnt.count);
		assertEquals(2, rockets.count);
		assertTrue(pig.effects.isEmpty() && cow.effects.isEmpty() && !pig.removed);
		assertTrue(level.records.isEmpty() && level.entities.isEmpty());
	}

	@Test
	void clientLevelOnlyPlaysSoundsLocally() {
		Level level = new Level(true);
		Pig pig = new Pig(level, 1.5, 64, 2.5);
		hit(pig, new ItemStack(Items.f_42688_, 2), ItemStack.f_41583_);
		runServerTicks(35);
		// A client level records only local sounds, at exact coordinates rather than a floored
		// block.
		assertEquals(List.of("local sound entity.firework_rocket.launch at 1.5 64.0 2.5", "local sound entity.firework_rocket.large_blast at 1.5 64.0 2.5", "local sound entity.pig.death at 1.5 64.0 2.5"), level.records);
		assertTrue(pig.effects.isEmpty());
		assertFalse(pig.removed);
	}

	@Test
	void startPhasesDoNotCountAsTicks() {
		int[] runs = new int[1];
		PigsWithFireworksMod.queueServerWork(1, () -> runs[0]++);
		// A START post alone leaves the action, which is due in 1 tick, unrun.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		assertEquals(0, runs[0]);
		runServerTicks(1);
		assertEquals(1, runs[0]);
	}
}
