/*
 * Pulls the miner out of a liquid block by trying up to 50 random nearby spots and pathing to the
 * first standable non-liquid one.
 */
package lorvalor.minergolems.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDynamicLiquid;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockStaticLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_0_GetOutOfWater extends MinerAIBase {
	
	public MinerAI_0_GetOutOfWater(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Get out of water");
	}
	
	@Override
	public boolean shouldExecute2() {
		IBlockState state = world.func_180495_p(miner.func_180425_c());
		return isLiquid(state.func_177230_c());
	}
	
	@Override
	public void execute2() {
		// The idle timer is reset before the path check, so the miner stays non-idle while an
		// escape path is still being followed.
		notIdle();
		if (miner.func_70781_l()) return;
		
		BlockPos pos = miner.func_180425_c();
		for (int i = 0; i < 50; i++) {
			// x and z fall in -5..4, with 0 the most likely because the cast truncates toward
			// zero; y falls in 0..4.
			int x = (int) (-5 + Math.random() * 10),
				y = (int) (Math.random() * 5),
				z = (int) (-5 + Math.random() * 10);
			BlockPos pos2 = pos.func_177982_a(x,y,z);
			Block block = world.func_180495_p(pos2).func_177230_c();
			if (!isLiquid(block) && miner.canStand(pos2) && miner.path(pos2.func_177984_a())) {
				return;
			}
		}
		
	}
	
	private boolean isLiquid(Block block) {
		return block instanceof BlockStaticLiquid || block instanceof BlockDynamicLiquid || block instanceof BlockLiquid;
	}
	
}
