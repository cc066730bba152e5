/*
 * While holding a stack, the miner walks to its rope and hands the stack to the rope block. The
 * stack is cleared only when the delivery succeeds.
 */
package lorvalor.minergolems.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import lorvalor.minergolems.blocks.BlockGolemsRope;
import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_2_DeliverItem extends MinerAIBase {
	
	private static final int raiseRopeDistance = 1;
	
	public MinerAI_2_DeliverItem(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Deliver held item");
	}
	
	@Override
	public boolean shouldExecute2() {
		return miner.hasHut() && miner.hasStack();
	}
	
	@Override
	public void execute2() {
		notIdle();
		if (miner.func_70781_l()) return;
		
		if (isNear(ropePos)) {
			Block block = world.func_180495_p(ropePos).func_177230_c();
			if (block instanceof BlockGolemsRope && ((BlockGolemsRope)block).tryDeliver(0.01, world, ropePos, miner.getStack())) {
				miner.setStack(ItemStack.field_190927_a);
			}
		} else if (!miner.path(ropePos)) {
			miner.pathToFaceOf(ropePos, raiseRopeDistance);
		}
	}
	
}
