/*
 * Cleaner miners without a stack pick up the nearest dropped item inside a box around the rope. A
 * pickup takes the item's stack, spends one money and removes the item entity. An item out of
 * reach is pathed to first.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.AxisAlignedBB;

import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_6_GrabDroppedItem extends MinerAIBase {
	
	private static final double grabItemDistance = 2.5;
	
	public MinerAI_6_GrabDroppedItem(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Grab dropped items");
	}
	
	@Override
	public boolean shouldExecute2() {
		if ( miner.getJobEnum() != EntityMiner.EnumJob.CLEANER) return false;
		return miner.hasHut() && !miner.hasStack() && !miner.isMining();
	}
	
	@Override
	public void execute2() {
		if (miner.func_70781_l()) return;
		

		List<EntityItem> items = world.func_72872_a(EntityItem.class, getMiningSpace());
		if (items.isEmpty()) return;
		notIdle();
		

		Collections.sort(items, new Comparator<EntityItem>() {
			@Override
			public int compare(EntityItem o1, EntityItem o2) {
				double d1 = miner.func_174791_d().func_72436_e(o1.func_174791_d());
				double d2 = miner.func_174791_d().func_72436_e(o2.func_174791_d());
				return (d1 < d2 ? -1 : (d1 > d2 ? 1 : 0));
			}
		});
		EntityItem item = items.get(0);
		// grabItemDistance is compared against squared distance, so the pickup radius is about
		// 1.58 blocks.
		if (isNear(item.func_174791_d(), grabItemDistance)) {
			miner.setStack(item.func_92059_d());
			miner.useMoney(1);
			item.func_70106_y();
		} else {
			miner.path(item.func_174791_d());
		}
	}
	
	private AxisAlignedBB getMiningSpace() {
		int range = miner.getHutRange(world);
		// The box extends the hut range plus one block on each horizontal side, and from one block
		// below to two blocks above the rope's Y.
		return new AxisAlignedBB(ropePos.func_177958_n() - range - 1, ropePos.func_177956_o() - 1, ropePos.func_177952_p() - range - 1, ropePos.func_177958_n() + range + 1,
				ropePos.func_177956_o() + 2, ropePos.func_177952_p() + range + 1);
	}
	
}
