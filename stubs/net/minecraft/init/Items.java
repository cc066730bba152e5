// Stand-in for the game's Items: holds only what the mod calls; the items that the mod's settings name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {

	public static final Item field_151042_j = new Item().setRegistryName(new ResourceLocation("iron_ingot"));
	public static final Item field_151043_k = new Item().setRegistryName(new ResourceLocation("gold_ingot"));
	public static final Item field_151166_bC = new Item().setRegistryName(new ResourceLocation("emerald"));
	public static final Item field_151045_i = new Item().setRegistryName(new ResourceLocation("diamond"));
}
