// Stand-in for the game's ItemBlock: holds only what the mod calls, and the placing of its block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {

	protected final Block field_150939_a;

	public ItemBlock(Block block) { field_150939_a = block; BLOCK_TO_ITEM.put(block, this); }

	public void placeBlockAt(ItemStack stack, EntityLivingBase placer, World world, BlockPos pos) {
		// Facing and hit point are fixed here; the game passes the clicked ones.
		IBlockState state = field_150939_a.getStateForPlacement(world, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F, 0, placer, EnumHand.MAIN_HAND);
		world.func_175656_a(pos, state);
		field_150939_a.func_180633_a(world, pos, state, placer, stack);
	}
}
