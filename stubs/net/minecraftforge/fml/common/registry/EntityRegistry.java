// Stand-in for the loader's EntityRegistry: holds only what the mod calls; keeps each mod entity by name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {

	public static final Map<ResourceLocation, EntityEntry> ENTRIES = new LinkedHashMap<>();

	/**
	 * This stub keeps only the class, id and tracking range, dropping the name, mod, update
	 * frequency and velocity flag that the game uses.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		ENTRIES.put(registryName, new EntityEntry(entityClass, id, trackingRange, null).setRegistryName(registryName));
	}

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates, int eggPrimary, int eggSecondary) {
		ENTRIES.put(registryName, new EntityEntry(entityClass, id, trackingRange, new int[] { eggPrimary, eggSecondary }).setRegistryName(registryName));
	}
}
