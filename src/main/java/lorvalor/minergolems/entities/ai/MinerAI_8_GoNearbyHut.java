package lorvalor.minergolems.entities.ai;

import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_8_GoNearbyHut extends MinerAIBase {

	public MinerAI_8_GoNearbyHut(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Go near the hut");
	}

	@Override
	public boolean shouldExecute2() {
		// Runs while the miner is more than 4 (16 squared) away from the block above its hut.
		return miner.hasHut() && !isNear(miner.getHutPos().func_177984_a(), 16);
	}
		
	@Override
	public void execute2() {
		miner.pathToFaceOf(miner.getHutPos(), 1);
	}
}
