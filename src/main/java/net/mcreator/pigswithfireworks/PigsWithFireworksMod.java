/*
 * Runs actions a given number of server ticks later. queueServerWork stores each action with its
 * count. On every END-phase tick, all entries are decremented and those that reach zero are run.
 */
package net.mcreator.pigswithfireworks;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

@Mod("pigs_with_fireworks")
public class PigsWithFireworksMod {
	private static final ConcurrentLinkedQueue<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public PigsWithFireworksMod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				// An entry queued with 0 or less goes negative and is never run or removed.
				return work.getValue() == 0 && actions.add(work.getKey());
			});
			// Actions run after the sweep, so work that an action queues first counts down on the
			// next tick.
			actions.forEach(Runnable::run);
		}
	}
}
