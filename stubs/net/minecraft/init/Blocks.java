// Stand-in for the game's Blocks: holds only what the mod calls; the blocks that the mod or its users touch, each with its item.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Blocks {

	public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149711_c(1.5F));
	public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F));
	public static final BlockStaticLiquid field_150355_j = register("water", new BlockStaticLiquid(Material.field_151586_h));
	public static final Block field_150486_ae = register("chest", new Block(Material.field_151575_d) {
		@Override
		public TileEntity createTileEntity(World world, IBlockState state) { return new TileEntityChest(); }
	});
	/**
	 * These four are rock with hardness left at 0 here, while in the game they are iron-material
	 * blocks with hardness 3 for gold and 5 for the rest.
	 */
	public static final Block field_150339_S = register("iron_block", new Block(Material.field_151576_e));
	public static final Block field_150340_R = register("gold_block", new Block(Material.field_151576_e));
	public static final Block field_150475_bE = register("emerald_block", new Block(Material.field_151576_e));
	public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151576_e));

	private static <T extends Block> T register(String name, T block) {
		block.setRegistryName(new ResourceLocation(name));
		new ItemBlock(block).setRegistryName(new ResourceLocation(name));
		return block;
	}
}
