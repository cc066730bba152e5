/*
 * Brings a working miner that has no money and is below hut level back up. It walks to the rope,
 * then climbs by moving straight up the rope's column until it nears the top of the hut. The
 * ascending flag carries the climb across checks and resets.
 */
package lorvalor.minergolems.entities.ai;

import net.minecraft.util.math.BlockPos;

import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_4_GoUp extends MinerAIBase {
	
	/**
	 * Once set, ascending makes shouldExecute2 return true without the other conditions until the
	 * top is reached or the hut is gone.
	 */
	private boolean ascending;
	
	public MinerAI_4_GoUp(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Climb Up");
	}
	
	@Override
	public boolean shouldExecute2() {
		if (ascending && miner.hasHut()) return true;
		
		return miner.hasHut() && miner.getJobEnum() != EntityMiner.EnumJob.NOTHING && !miner.isMining() && !miner.hasMoney()
				&& miner.field_70163_u < miner.getHutPos().func_177956_o() + 1;
	}
	
	@Override
	public void func_75251_c() {
		// Keeps the climb going across an interruption only while the miner still has a hut.
		ascending &= miner.hasHut();
	}
	
	@Override
	public void execute2() {
		if (ascending) {
			notIdle();
			// Rising 0.1 per update with vertical motion zeroed, a 10-block climb takes about 100
			// updates.
			miner.func_70634_a(ropePos.func_177958_n() + 0.5, miner.field_70163_u + 0.1, ropePos.func_177952_p() + 0.5);
			miner.field_70181_x = 0;
			
			if (isNear(miner.getHutPos().func_177984_a().func_177984_a())) {
				ascending = false;
				BlockPos finalPos = miner.getHutPos().func_177984_a();
				if (!world.func_180495_p(finalPos).func_177230_c().func_176214_u(world.func_180495_p(finalPos))) {
					miner.func_70634_a(finalPos.func_177958_n() + 0.5, finalPos.func_177956_o() + 0.5, finalPos.func_177952_p() + 0.5);
				} else {
					// The loop does not stop at the first spot that passes the check, so the last
					// passing spot in x-then-z order is where the miner ends up.
					for (int x = -1; x <= 1; x++) {
						for (int z = -1; z <= 1; z++) {
							finalPos = miner.getHutPos().func_177984_a().func_177982_a(x, 0, z);
							if (!world.func_180495_p(finalPos).func_177230_c().func_176214_u(world.func_180495_p(finalPos))) {
								miner.func_70634_a(finalPos.func_177958_n() + 0.5, finalPos.func_177956_o() + 0.5, finalPos.func_177952_p() + 0.5);
							}
						}
					}
				}
			}
		} else {
			if (isNear(ropePos)) {
				ascending = true;
				notIdle();
			} else {
				if (isNear(miner.getHutPos()) || miner.pathToFaceOf(miner.getHutPos(), 1)) return;
				
				if (!miner.path(ropePos)) {
					miner.pathToFaceOf(ropePos, 1);
				}
			}
		}
	}
	
}
