// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
	/**
	 * Any name gives a new sound, even one that was never registered.
	 */
	public static final Registry<SoundEvent> SOUND_EVENTS = SoundEvent::new;

	public interface Registry<V> {
		V getValue(ResourceLocation name);
	}
}
