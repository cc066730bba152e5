// Stand-in for the loader's IForgeRegistryEntry: holds only what the mod calls.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {

	ResourceLocation getRegistryName();

	abstract class Impl<V extends IForgeRegistryEntry<V>> implements IForgeRegistryEntry<V> {

		private ResourceLocation registryName;

		/**
		 * Renaming overwrites here; the loader throws once a name is set.
		 */
		@SuppressWarnings("unchecked")
		public final V setRegistryName(ResourceLocation name) { registryName = name; return (V) this; }

		@Override
		public final ResourceLocation getRegistryName() { return registryName; }
	}
}
