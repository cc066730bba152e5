// Stand-in for the game's Item: holds only what the mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	int maxStackSize = 64, maxDamage;
	private String translationKey;

	/**
	 * A block with no item gives null here, where the game's func_150898_a gives the air item.
	 */
	public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }

	public Item func_77656_e(int maxDamage) { this.maxDamage = maxDamage; return this; }

	public Item func_77625_d(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

	public Item func_77655_b(String key) { translationKey = key; return this; }

	public String func_77658_a() { return translationKey; }

	public boolean func_77636_d(ItemStack stack) { return false; }

	public boolean func_77616_k(ItemStack stack) { return false; }

	public boolean func_77645_m() { return maxDamage > 0; }

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

	public boolean hasCustomEntity(ItemStack stack) { return false; }

	public Entity createEntity(World world, Entity location, ItemStack stack) { return null; }
}
