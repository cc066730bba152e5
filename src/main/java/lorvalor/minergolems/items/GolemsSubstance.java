/*
 * An item that, once dropped, replaces its item entity with a custom one which consumes source
 * water blocks it passes through. Each source counts the stack's value down, and when it reaches
 * the last step an EntityMiner spawns. createEntity builds an anonymous EntityItem subclass that
 * closes over the stack, copies the dropping entity's values onto it and attaches that same stack.
 * The countdown therefore lives on the ItemStack, not on the entity.
 */
package lorvalor.minergolems.items;

import java.util.List;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import lorvalor.minergolems.entities.EntityMiner;

public class GolemsSubstance extends Item {
	
	public GolemsSubstance() {
		this.func_77656_e(10);
		this.func_77625_d(1);
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack) {
	    // True once the stack has left its starting value of 0, that is, after the first water
	    // source is consumed.
	    return stack.func_77952_i() > 0;
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes Forge call createEntity below instead of using a plain item entity
		// when this stack is dropped.
		return true;
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean func_77645_m() {
		return false;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add("Throw me into water!");
	}
	
	@Override
	public Entity createEntity(World world, Entity location, ItemStack stack) {
		EntityItem entityItem = new EntityItem(world){

			@Override
			public void func_70030_z() {
				super.func_70030_z();
				
				// When field_72995_K is set, the update stops after the base behaviour, so blocks
				// are removed and miners spawned on one side only.
				if (field_70170_p.field_72995_K) return;
				
				// Each water source block touched is consumed and counts the stack down; at 1 a miner spawns
				BlockPos pos = this.func_180425_c();
				IBlockState state = field_70170_p.func_180495_p(pos);
				// Matches only Blocks.field_150355_j whose BlockLiquid property field_176367_b is
				// 0; other values of it are passed over.
				if (state.func_177230_c() == Blocks.field_150355_j && state.func_177229_b(BlockLiquid.field_176367_b) == 0) {
					field_70170_p.func_175698_g(pos);
					// Ten sources are needed in all: one takes 0 to 9, eight take it down to 1,
					// and the tenth removes this entity and spawns the miner at that block.
					if (stack.func_77952_i() == 1) {
						this.func_70106_y();
						field_70170_p.func_72838_d(new EntityMiner(field_70170_p, pos));
					} else {
						int d;
						// A fresh stack at damage 0 starts from max damage minus one, so the first
						// source sets it to 9 and eight more sources are needed to reach 1.
						if(stack.func_77951_h())
						    d = stack.func_77952_i() - 1;
						else
							d = stack.func_77958_k() - 1;
						stack.func_77964_b(d);
					}
				}
			}
			
		};
		// Position and motion are copied field by field from location, so the new entity starts
		// where the original dropped one was.
		entityItem.func_70107_b(location.field_70165_t, location.field_70163_u, location.field_70161_v);
		entityItem.field_70159_w = location.field_70159_w;
		entityItem.field_70181_x = location.field_70181_x;
		entityItem.field_70179_y = location.field_70179_y;
		entityItem.func_92058_a(stack);
		entityItem.func_174867_a(40);
		return entityItem;
	}
	
}
