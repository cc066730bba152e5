// Stand-in for the loader's ForgeRegistry: holds only what the mod calls; keeps entries by registry name.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {

	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public void register(V value) { entries.put(value.getRegistryName(), value); }

	public V getValue(ResourceLocation name) { return entries.get(name); }

	public Collection<V> getValuesCollection() { return entries.values(); }
}
