// Stand-in for the loader's EntityEntry: holds only what the mod calls; a mod entity with its id, tracking range and egg colours.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {

	public final Class<? extends Entity> entityClass;
	public final int id, trackingRange;
	public final int[] egg;

	public EntityEntry(Class<? extends Entity> entityClass, int id, int trackingRange, int[] egg) { this.entityClass = entityClass; this.id = id; this.trackingRange = trackingRange; this.egg = egg; }

	public Entity newInstance(World world) {
		try {
			return entityClass.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
