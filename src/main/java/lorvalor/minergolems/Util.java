package lorvalor.minergolems;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class Util {
	
	public static boolean isValid(ItemStack stack) {
		// Null and a stack flagged by func_190926_b both count as nothing to carry.
		return stack != null && !stack.func_190926_b();
	}
	
	/**
	 * The item handler of the tile entity at pos, from any side, or null.
	 */
	public static IItemHandler getItemHandler(World world, BlockPos pos) {
		TileEntity te = world.func_175625_s(pos);
		// Null when the position has no tile entity or that tile entity has no item handler;
		// callers must check.
		if (te == null || !te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
			return null;
		return te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
	}
	
	/**
	 * Takes up to wanted's count of wanted's item from the first slot holding it.
	 */
	public static ItemStack tryExtract(IItemHandler handler, ItemStack wanted, boolean simulate) {
		// Only the first slot with a matching item is used, so a request larger than that slot
		// comes back short even if later slots hold more.
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack inSlot = handler.getStackInSlot(i);
			if (isValid(inSlot) && inSlot.func_77973_b() == wanted.func_77973_b())
				return handler.extractItem(i, wanted.func_190916_E(), simulate);
		}
		// Never null: no matching slot gives ItemStack.field_190927_a.
		return ItemStack.field_190927_a;
	}
	
	public static void spawnItem(World world, BlockPos pos, ItemStack stack) {
		// Centred in the block, e.g. pos (3, 64, -2) spawns the item at (3.5, 64.5, -1.5).
		world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
	}
	
	/**
	 * True where the block at pos has no collision box, as air and the rope.
	 */
	public static boolean canEntityGoTo(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// Compared by ==, so only that one shared box instance counts as passable.
		return state.func_177230_c().func_180646_a(state, world, pos) == Block.field_185506_k;
	}
}
