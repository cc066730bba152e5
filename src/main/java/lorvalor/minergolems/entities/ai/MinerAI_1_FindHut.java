/*
 * Runs until the miner has a hut. It scans a box around the miner for hut blocks, records the
 * nearest one as the hut and sends the miner there.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Collections;
import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import lorvalor.minergolems.blocks.BlockGolemsHut;
import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_1_FindHut extends MinerAIBase {
	
	private static final int findHutRange = 30;
	
	
	public MinerAI_1_FindHut(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Find Hut");
	}
	
	@Override
	public boolean shouldExecute2() {
		return !miner.hasHut();
	}
	
	@Override
	public void execute2() {
		LinkedList<BlockPos> possibleHutPositions = new LinkedList<BlockPos>();
		
		// The box spans 61 by 121 by 61 blocks, about 450,000 block lookups in one update.
		for (int x = -findHutRange; x <= findHutRange; x++) {
			for (int y = -findHutRange*2; y <= findHutRange*2; y++) {
				for (int z = -findHutRange; z <= findHutRange; z++) {
					BlockPos currPos = miner.func_180425_c().func_177982_a(x, y, z);
					Block block = world.func_180495_p(currPos).func_177230_c();
					if (block instanceof BlockGolemsHut) {
						possibleHutPositions.add(currPos);
					}
				}
			}
		}
		
		// When no hut is found, the method returns without resetting the idle timer.
		if (possibleHutPositions.isEmpty()) return;
		
		// Sorts by squared distance from each block's corner to the miner; Collections.sort is
		// stable, so ties keep scan order.
		Collections.sort(possibleHutPositions,(o1, o2) -> {
			double d1 = new Vec3d(o1).func_72436_e(miner.func_174791_d());
			double d2 = new Vec3d(o2).func_72436_e(miner.func_174791_d());
			return (d1 < d2 ? -1 : (d1 > d2 ? 1 : 0));
		});
		miner.setHutPos(possibleHutPositions.getFirst());
		miner.goToHut();
		notIdle();
	}
}
