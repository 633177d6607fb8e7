// Stand-in for Minecraft's ServerLevel: keeps entities, records particles.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	/**
	 * Ignores spread and speed; Minecraft returns the number of players reached, not the count.
	 */
	public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		records.add("particles " + count + " " + particle + " at " + x + " " + y + " " + z);
		return count;
	}
}
