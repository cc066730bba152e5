/*
 * The reverse of the climb. A miner that has money walks to the hut, then descends the rope's
 * column 0.1 per update. It stops once it is at the rope's end or, while descending, below the
 * rope's Y.
 */
package lorvalor.minergolems.entities.ai;

import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_5_GoDown extends MinerAIBase {
	
	private boolean descending = false;
	
	public MinerAI_5_GoDown(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Climb Down");
	}
	
	@Override
	public boolean shouldExecute2() {
		if (descending && miner.hasHut()) return true;
		
		return miner.hasHut() && !isAtEndRopeY() && getRopeDistance() > 0 && miner.getJobEnum() != EntityMiner.EnumJob.NOTHING && miner.hasMoney();
	}
	
	@Override
	public void func_75251_c() {
		descending &= miner.hasHut();
	}
	
	@Override
	public void execute2() {
		// This runs first, so a miner already at the bottom clears descending before it can move
		// any lower.
		if (isAtEndRopeY() || descending && miner.field_70163_u < ropePos.func_177956_o()) {
			descending = false;
			notIdle();
			return;
		}
		if (descending) {
			notIdle();
			miner.func_70634_a(ropePos.func_177958_n() + 0.5, miner.field_70163_u - 0.1, ropePos.func_177952_p() + 0.5);
			miner.field_70181_x = 0;
		} else {
			boolean isNearHut = isNear(miner.getHutPos()) || isNear(miner.getHutPos().func_177984_a());
			if (isNearHut) {
				notIdle();
				descending = true;
			} else if (miner.goToHut()) {
				notIdle();
			}
		}
	}
	
}
