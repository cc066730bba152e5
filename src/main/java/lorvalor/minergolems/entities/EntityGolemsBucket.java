package lorvalor.minergolems.entities;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;

import lorvalor.minergolems.Util;
import lorvalor.minergolems.blocks.BlockGolemsHut;
import lorvalor.minergolems.blocks.BlockGolemsRope;

/**
 * A bucket hanging on a rope column, carrying one stack up to the containers at its top.
 */
public class EntityGolemsBucket extends Entity {
	
	/**
	 * Never null; empty until the three-argument constructor sets a stack.
	 */
	private ItemStack stack = ItemStack.field_190927_a;
	
	public EntityGolemsBucket(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}
	
	public EntityGolemsBucket(World world, BlockPos rope, ItemStack stack) {
		this(world);
		// Centred on the rope and 0.375 up, e.g. a rope at (0, 66, 0) puts the bucket at (0.5,
		// 66.375, 0.5).
		func_70107_b(rope.func_177958_n() + 0.5, rope.func_177956_o() + 0.375, rope.func_177952_p() + 0.5);
		this.stack = stack;
	}
	
	public void moveUp(double value) {
		// Every call may end the bucket: once it leaves the rope column it unloads and dies.
		func_70107_b(field_70165_t, field_70163_u + value, field_70161_v);
		BlockPos pos = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
		Block block = field_70170_p.func_180495_p(pos).func_177230_c();
		// Still inside a rope, so nothing is delivered yet.
		if (block instanceof BlockGolemsRope) return;
		
		// Past the top rope: a hut hands on to the containers on top of it, where the miner takes its rope.
		if (block instanceof BlockGolemsHut) {
			for (int x = -1; x <= 1; x++)
				for (int z = -1; z <= 1; z++)
					insert(pos.func_177982_a(x, 1, z));
		} else {
			// Any other block at the top, such as a chest, is filled directly.
			insert(pos);
		}
		// What no handler took drops on the block above the top.
		if (Util.isValid(stack))
			Util.spawnItem(field_70170_p, pos.func_177984_a(), stack);
		func_70106_y();
	}
	
	private void insert(BlockPos pos) {
		IItemHandler handler = Util.getItemHandler(field_70170_p, pos);
		// insertItem returns the remainder, so the loop stops as soon as all is placed or slots
		// run out.
		for (int i = 0; handler != null && i < handler.getSlots() && Util.isValid(stack); i++)
			stack = handler.insertItem(i, stack, false);
	}
}
