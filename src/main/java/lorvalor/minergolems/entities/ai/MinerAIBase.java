/*
 * Shared skeleton for the miner's job tasks. The final check and update methods refresh ropePos
 * from the miner before delegating to shouldExecute2 and execute2, so subclasses work with the
 * current rope position. A task only starts while the miner is not idle, and subclasses call
 * notIdle to reset the idle timer when they act. The helpers measure the miner's distance to
 * targets and its height against the rope and hut.
 */
package lorvalor.minergolems.entities.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

import lorvalor.minergolems.Config;
import lorvalor.minergolems.entities.EntityMiner;

public abstract class MinerAIBase extends EntityAIBase {
	
	protected static final float melee_distance = 4;
	protected final World world;
	protected final EntityMiner miner;
	protected BlockPos ropePos;
	protected String name;
	
	
	public MinerAIBase(EntityMiner theCreatureIn, String name) {
		this.miner = theCreatureIn;
		this.name = name;
		world = theCreatureIn.field_70170_p;
		// Mutex bits 5, so any two tasks built on this base exclude each other.
		func_75248_a(5);
	}
	
	@Override
	public final boolean func_75250_a() {
		ropePos = miner.getRopePos();
		boolean willExecute = shouldExecute2() && !miner.isIdle();
		if (willExecute && Config.debug_output)
			System.out.println(this);
		return willExecute;
	}
	
	@Override
	public final void func_75246_d() {
		ropePos = miner.getRopePos();
		execute2();
	}
	
	protected abstract void execute2();
	protected abstract boolean shouldExecute2();
	
	protected void notIdle() {
		miner.resetIdleTimer();
	}
	
	protected BlockPos getMinerRelativePos(int x, int y, int z) {
		return miner.func_180425_c().func_177982_a(x, y, z);
	}
	
	/**
	 * Whether the miner is at the end of the rope he is hanging.
	 */
	protected boolean isAtEndRopeY() {
		if (ropePos == null) return true;
		
		int minerY = (int) Math.floor(miner.field_70163_u);
		int ropeDist = getRopeDistance();
		// The tolerance grows with rope depth. With hut Y 64 and rope Y 60 the distance is 4, so
		// miner Y 62 counts as at the end (|62-60| = 2). With distance 0 the miner must stand
		// exactly at the hut's Y.
		if (ropeDist == 0) {
			return minerY == miner.getHutPos().func_177956_o();
		} else {
			int ropeY = ropePos.func_177956_o();
			
			if (ropeDist <= 2) {
				return Math.abs(minerY - ropeY) <= 1;
			} else {
				return Math.abs(minerY - ropeY) <= 2;
			}
		}
	}
	
	protected boolean isNear(Vec3d vec3d, double... maxDistance) {
		// Compares squared distance, so the default 4 means within 2 blocks, and any passed limit
		// is also treated as squared.
		return miner.func_174791_d().func_72436_e(vec3d) < (maxDistance.length > 0 ? maxDistance[0] : melee_distance);
	}
	
	protected boolean isNear(Vec3i vec3i, double... maxDistance) {
		// Measures to the block's centre rather than its corner.
		return isNear(new Vec3d(vec3i).func_72441_c(0.5, 0.5, 0.5), maxDistance);
	}
	
	/**
	 * The vertical distance between the Hut and the Rope.
	 */
	protected int getRopeDistance() {
		BlockPos hutPos = miner.getHutPos();
		// Needs ropePos set; the result is positive when the rope lies below the hut.
		return hutPos.func_177956_o() - ropePos.func_177956_o();
	}
	
	@Override
	public String toString() {
		return "Task: " + name + " ("+this.miner.getIdleTimer()+")";
	}
}
