/*
 * Makes a miner that has a hut and a job but no money turn to and walk after the nearest player
 * within the payment distance. The check clears the asking flag each time it runs and stores the
 * players it found. The update then sorts that list and sets the flag again only if the nearest
 * player is still in range.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

import lorvalor.minergolems.Config;
import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_3_RequestPayment extends MinerAIBase {
	
	private List<EntityPlayer> playersNear;
	
	
	public MinerAI_3_RequestPayment(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Request Payment");
	}
	
	@Override
	public boolean shouldExecute2() {
		miner.setAsking(false);
		
		if (miner.getJobEnum() == EntityMiner.EnumJob.NOTHING || !miner.hasHut() || miner.hasMoney() || miner.isMining())
			return false;
		
		this.playersNear = getPlayersNear();
		// The box spans the distance horizontally and 3 blocks vertically. The straight-line
		// distance is checked again because the box corners lie farther out than the limit.
		return playersNear != null && playersNear.stream().anyMatch(p -> miner.func_174791_d().func_72438_d(p.func_174791_d()) <= Config.min_ask_payment_distance);
	}
	
	@Override
	public void execute2() {
		if (!playersNear.isEmpty() && tryAsk(playersNear)) {
			notIdle();
		}
	}
	
	private boolean tryAsk(List<EntityPlayer> playersNear) {
		// Sorts the list captured by the check in place, nearest player first.
		if (playersNear.size() > 1)
			Collections.sort(playersNear, (o1, o2) -> {
				double d1 = miner.func_174791_d().func_72438_d(o1.func_174791_d());
				double d2 = miner.func_174791_d().func_72438_d(o2.func_174791_d());
				return d1 < d2 ? -1 : d1 > d2 ? 1 : 0;
			});
		
		EntityPlayer nearestPlayer = playersNear.get(0);
		double distanceToNearestPlayer = miner.func_174791_d().func_72438_d(nearestPlayer.func_174791_d());
		if (distanceToNearestPlayer > Config.min_ask_payment_distance) return false;
		
		miner.setAsking(true);
		// Aims the miner's look at the player's eye height.
		miner.func_70671_ap().func_75650_a(nearestPlayer.field_70165_t, nearestPlayer.field_70163_u + nearestPlayer.func_70047_e(), nearestPlayer.field_70161_v,
				miner.func_184649_cE(), miner.func_70646_bf());
		// Only starts following the player when no other path is active.
		if (!miner.func_70781_l()) miner.func_70661_as().func_75497_a(nearestPlayer, miner.getSpeed());
		return true;
	}
	
	private List<EntityPlayer> getPlayersNear() {
		return miner.field_70170_p.func_72872_a(EntityPlayer.class,
				new AxisAlignedBB(miner.field_70165_t - Config.min_ask_payment_distance, miner.field_70163_u - 3, miner.field_70161_v - Config.min_ask_payment_distance,
						miner.field_70165_t + Config.min_ask_payment_distance, miner.field_70163_u + 3, miner.field_70161_v + Config.min_ask_payment_distance));
	}
	
}
