// Stand-in for the game's Block: holds only what the mod calls and the stand-in world needs.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {

	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	public static final AxisAlignedBB field_185506_k = null;
	private static final Random RANDOM = new Random();
	protected final Material field_149764_J;
	protected float field_149782_v;
	private IBlockState defaultState;
	private String translationKey;

	public Block(Material material) { field_149764_J = material; defaultState = func_180661_e().func_177621_b(); }

	protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }

	public IBlockState func_176223_P() { return defaultState; }

	protected void func_180632_j(IBlockState state) { defaultState = state; }

	public IBlockState func_176203_a(int meta) { return func_176223_P(); }

	/**
	 * Gives 0 for every state, even one with property values set, where the game's Block throws
	 * unless the state has no properties.
	 */
	public int func_176201_c(IBlockState state) { return 0; }

	public Block func_149663_c(String key) { translationKey = key; return this; }

	public String func_149739_a() { return translationKey; }

	public Block func_149711_c(float hardness) { field_149782_v = hardness; return this; }

	public float func_176195_g(IBlockState state, World world, BlockPos pos) { return field_149782_v; }

	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) { return func_176203_a(meta); }

	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) {}

	public TileEntity createTileEntity(World world, IBlockState state) { return null; }

	public int quantityDropped(IBlockState state, int fortune, Random random) { return 1; }

	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		for (int i = quantityDropped(state, fortune, RANDOM); i > 0; i--) drops.add(new ItemStack(this));
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }

	/**
	 * Here a block whose material does not block movement has no collision box, while the game's
	 * Block returns its bounding box whatever the material.
	 */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149764_J.func_76230_c() ? func_185496_a(state, world, pos) : field_185506_k; }

	public boolean func_149730_j(IBlockState state) { return true; }

	public boolean func_149686_d(IBlockState state) { return true; }

	public boolean func_149662_c(IBlockState state) { return true; }

	public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149764_J.func_76230_c() && func_149686_d(state); }

	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return isNormalCube(state, world, pos); }

	public boolean func_185481_k(IBlockState state) { return isNormalCube(state, null, null); }

	public boolean func_176214_u(IBlockState state) { return isNormalCube(state, null, null); }

	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
}
