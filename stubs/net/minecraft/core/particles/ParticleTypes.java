// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * These are plain name strings here, whereas Minecraft's are particle type objects.
	 */
	public static final String f_123815_ = "firework";
	public static final String f_123744_ = "flame";
	public static final String f_123797_ = "crit";
	public static final String f_123799_ = "dragon_breath";
	public static final String f_123745_ = "soul_fire_flame";
}
