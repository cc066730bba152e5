/*
 * A miner AI task that picks blocks in square rings around the rope column below the hut and
 * breaks them, one mining step per call. It runs only while the miner has a hut and money and
 * carries no stack. execute2 first makes sure a rope exists, taking rope items from inventories
 * around the hut. It then chooses a target through findNewTargetBlock, getBlocks and
 * getBlocksToMineAround, and either mines that target or paths toward it. mine raises the miner's
 * mining counter until it reaches a threshold set by the block, then spawns the drops, spends one
 * money and removes the block. targetBlock and timeSpentGoingToOneBlock carry state from one call
 * to the next.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import lorvalor.minergolems.Config;
import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.Util;
import lorvalor.minergolems.entities.EntityMiner;

public class MinerAI_7_FindAndBreakBlock extends MinerAIBase {

	//// STATIC INITIALIZER
	private static String[] sorted_blacklist = new String[Config.block_blacklist.length];

	/**
	 * The number of mining steps needed per unit of the value from func_185887_b. For example, a
	 * value of 1.5 needs 60 calls of mine.
	 */
	private static final float mining_speed = 40;
	private BlockPos targetBlock = null;
	/**
	 * Counts calls made while func_70781_l holds. mine resets it to 0, and once it passes 1000 the
	 * current target is dropped.
	 */
	private int timeSpentGoingToOneBlock = 0;
	
	static {
		for (int i = 0 ; i < Config.block_blacklist.length ; i++)
			sorted_blacklist[i] = Config.block_blacklist[i];
		// Arrays.binarySearch gives undefined results on an unsorted array, so the sort must
		// happen before any lookup.
		Arrays.sort(sorted_blacklist);
	}
	
	public MinerAI_7_FindAndBreakBlock(EntityMiner theCreatureIn) {
		super(theCreatureIn, "Find and Break block");
	}
	
	@Override
	public boolean shouldExecute2() {
		if (miner.getJobEnum() != EntityMiner.EnumJob.MINER)
			return false;
		return miner.hasHut() && !miner.hasStack() && miner.hasMoney();
	}

	@Override
	public void execute2() {

		// A target that now passes func_175623_d, while the position from func_177977_b does not,
		// has nothing left to break. The target is dropped, mining is reset and the path is
		// cleared.
		if (miner.func_70781_l()) {
			if (targetBlock != null) {
				if (world.func_175623_d(targetBlock)
					&& !world.func_175623_d(targetBlock.func_177977_b())) {
					targetBlock = null;
					miner.resetMining();
			    	miner.func_70661_as().func_75499_g(); // stop navigating
				}
			}
			notIdle();
			// if the miner spends too much time trying to break the same block, it will
			// attempt to break another one:
			timeSpentGoingToOneBlock++;
			// On the 1001st counted call the target is cleared, so the next pass through
			// findNewTargetBlock can pick a different block.
			if (timeSpentGoingToOneBlock > 1000) {
				timeSpentGoingToOneBlock = 0;
				targetBlock = null;
			}
		}
		
		
		// With no rope yet, the only work is starting one at the hut. The return keeps target
		// search and mining from running in the same call.
		if (getRopeDistance() == 0) {
			goAndTryPlaceRope(miner.getHutPos().func_177977_b(), true);
			notIdle();
			return;
		}
		
		if (targetBlock == null) {
			findNewTargetBlock();
			if (targetBlock != null)
				notIdle();
			else  {
				// No mineable block was found in the scanned layers, so the miner extends the rope
				// one step below ropePos instead.
				goAndTryPlaceRope(ropePos.func_177977_b(), false);
				notIdle();
			}
			return;
		}
		
		if (isNear(new Vec3d(targetBlock))) {
			mine(targetBlock, false);
			notIdle();
			return;
		}
		else if (isAtEndRopeY()) {
			// If no path to a face of the target can be made, the miner falls back to pathing
			// toward the rope.
			if (!miner.pathToFaceOf(targetBlock, 4))
				miner.pathToFaceOf(ropePos, 4);
			notIdle();
			return;
		}
	}
	
	/**
	 * If pos passes func_175623_d, a rope is placed when the miner is near it; otherwise the miner
	 * paths there. An occupied pos is mined first, unless its block is Blocks.field_150357_h. With
	 * noRope set, nearness is measured from the position above, mining ignores free sides, and a
	 * miner that is not near goes back to the hut.
	 */
	private void goAndTryPlaceRope(BlockPos pos, boolean noRope) {
		if (world.func_175623_d(pos)) {
			if (isNear(pos)) {
				extractRopeAndPlace();
			}
			else
				miner.pathToFaceOf(pos.func_177984_a(), 4);
		}
		else {
			if (noRope) {
				if (isNear(pos.func_177984_a())) {
					if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h)
						mine(pos, true);
				}
				else
					miner.goToHut();
				return;
				}
			else {
				if (isNear(pos)) {
					if (world.func_180495_p(pos).func_177230_c() != Blocks.field_150357_h)
						mine(pos, false);
				}
				else
					miner.pathToFaceOf(pos, 4);
			}
		}
	}
	
	private void findNewTargetBlock() {
		LinkedList<BlockPos> blocks = getBlocks();
		if (blocks != null && !blocks.isEmpty() && !onlyAirBlocks(blocks)) {
			// Sorts by distance from the hut, using func_177951_i, so the nearest candidates come
			// first.
			Collections.sort(blocks, (o1, o2) -> { // from nearest to farthest
				double d1 = miner.getHutPos().func_177951_i(o1);
				double d2 = miner.getHutPos().func_177951_i(o2);
				return d1 < d2 ? -1 : d1 > d2 ? 1 : 0;
			});
			// Picks a random index from 0 to 3, clamped to the list's size. With 2 blocks, a roll
			// of 3 becomes min(1, 3) = 1.
			int finalBlockIndex = Math.min(blocks.size() - 1, (int) (Math.random() * 4));
			targetBlock = blocks.get(finalBlockIndex);
		}
	}


	
	
	
	
	
	private boolean onlyAirBlocks(LinkedList<BlockPos> blocks) {
		for (BlockPos blockPos : blocks) {
			if (!world.func_175623_d(blockPos))
				return false;
		}
		return true;
	}

	/**
	 * hutHasRope only simulates the extraction, so an empty hut costs nothing. The loop takes at
	 * most one rope and places it below ropePos.
	 */
	private void extractRopeAndPlace() {
		if (!hutHasRope())
			return;
		notIdle();
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++) {
				TileEntity te = world.func_175625_s(miner.getHutPos().func_177982_a(x, 1, z));
				if (te != null && Util.isValid(extractRope(te))) {
					world.func_175656_a(ropePos.func_177977_b(), MinerGolems.golems_rope.func_176223_P());
					return;
				}
			}
	}
	
	private ItemStack extractRope(TileEntity te) {
		Capability<IItemHandler> cap = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
		// Only the first side that exposes an item handler is tried. If no side does, the empty
		// stack is returned.
		for (EnumFacing facing : EnumFacing.field_82609_l) {
			if(te.hasCapability(cap, facing)) {
				IItemHandler itemHandler = te.getCapability(cap, facing);
				return Util.tryExtract(itemHandler, new ItemStack(MinerGolems.golems_rope), false);
			}
		}
		return ItemStack.field_190927_a;
	}

	private boolean hutHasRope() {
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++) {
				TileEntity te = world.func_175625_s(miner.getHutPos().func_177982_a(x, 1, z));
				if (te != null && hasRope(te))
					return true;
			}
		return false;
	}
	
	private boolean hasRope(TileEntity te) {
		Capability<IItemHandler> cap = CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
		for (EnumFacing facing : EnumFacing.field_82609_l) {
			if(te.hasCapability(cap, facing)) {
				IItemHandler itemHandler = te.getCapability(cap, facing);
				// The true flag makes this a simulated extraction, so the inventory is left
				// unchanged.
				if (Util.isValid(Util.tryExtract(itemHandler, new ItemStack(MinerGolems.golems_rope), true)))
					return true;
			}
		}
		return false;
	}

	/**
	 * Scans layers below the hut from max(1, ropeDist - 4) to ropeDist and returns the first one
	 * that has candidates. With ropeDist 10 that covers layers 6 to 10; with ropeDist 2, layers 1
	 * and 2. Returns null when every layer is empty.
	 */
	private LinkedList<BlockPos> getBlocks() {
		int ropeDist = getRopeDistance();
		for (int i = Math.max(1, ropeDist - 4); i <= ropeDist; i++) {
			LinkedList<BlockPos> blocks = getBlocksToMineAround(miner.getHutPos().func_177979_c(i), true);
			if (blocks != null && !blocks.isEmpty())
				return blocks;
		}
		return null;
	}
	

	private void mine(BlockPos pos, boolean ignoreSide) {
		// Reaching the target counts as progress, so the stuck timer restarts.
		timeSpentGoingToOneBlock = 0;
		
		// An empty spot at the rope's y with empty space beneath gets scaffold instead of mining.
		if (world.func_175623_d(pos)) {
			if (pos.func_177956_o() == ropePos.func_177956_o()
				&& world.func_175623_d(pos.func_177977_b())) {
				placeScaffold(pos);
				return;
			}
		}
		
		// The counter is raised before the checks, and it is reset when the block turns out not to
		// be worth mining.
		miner.increaseMining(1);
		IBlockState bs = world.func_180495_p(pos);
		Block block = bs.func_177230_c();
		if (world.func_175623_d(pos) || !shouldMineBlock(pos, ignoreSide)) {
			targetBlock = null;
			miner.resetMining();
			return;
		}
		// Waits until the counter reaches the block's value times mining_speed. A value of 3 needs
		// 120 steps.
		if ( miner.getMining() < bs.func_185887_b(world, pos) * mining_speed)
			return;

		// Break the block:
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		// Drops are gathered with fortune 0 and spawned here by hand.
		block.getDrops(drops, world, pos, bs, 0);
		for (ItemStack itemStack : drops)
			Util.spawnItem(world, pos, itemStack);
		miner.useMoney(1);
		world.func_175655_b(pos, false);
		// Empty space left under the broken block is filled with scaffold.
		if (world.func_175623_d(pos.func_177977_b()))
			placeScaffold(pos.func_177977_b());
		miner.resetMining();
		targetBlock = null;
	}

	private void placeScaffold(BlockPos pos) { world.func_175656_a(pos, MinerGolems.golems_scaffold.func_176223_P()); }

	
	private boolean shouldMineBlock(BlockPos pos) {
		return shouldMineBlock(pos, false);
	}
	
	/**
	 * Returns false for Blocks.field_150357_h, for the rope, for blacklisted registry names, and
	 * for positions with no reachable side unless ignoreSide is set. An empty position counts only
	 * when it sits at the rope's y with empty space beneath.
	 */
	private boolean shouldMineBlock(BlockPos pos, boolean ignoreSide) {
		Block block = world.func_180495_p(pos).func_177230_c();
		
		boolean isBedrock = block == Blocks.field_150357_h;
		boolean isRope = (block == MinerGolems.golems_rope);
		boolean hasAvailableSide = hasAvailableSide(pos) || ignoreSide; // does have free side
		
		if (isBedrock || isRope || !hasAvailableSide)
			return false;
		
		// only mine blocks that are not blacklisted
		if (Arrays.binarySearch(sorted_blacklist, block.getRegistryName().toString()) >= 0)
			return false;
		
		boolean isAir = world.func_175623_d(pos);
		// Air blocks near the rope must be replaced.
		// But not any, just those at the rope's y level (with air beneath)
		boolean needsScaffold = isAir && pos.func_177956_o() == ropePos.func_177956_o()
									&& world.func_175623_d(pos.func_177977_b());
		
		return needsScaffold || !isAir;
	}
	
	private boolean hasAvailableSide(BlockPos pos) {
		// Downward is not among the faces checked, so only faces from EntityMiner.allFacesButDown
		// can count.
		for (EnumFacing face : EntityMiner.allFacesButDown)
			if (Util.canEntityGoTo(world, pos.func_177972_a(face)))
				return true;
		return false;
	}
	
	
	/**
	 * Scans square rings at the y of centerPos, from range 1 up to the hut range, and never
	 * includes the center itself. Each ring of range r holds 8r cells: 4 axis ends, 8(r - 1) edge
	 * cells and 4 corners; range 2 gives 16. When getAll is false, the scan stops at the first
	 * ring with a hit. Because of the do-while, ring 1 is scanned even when maxrange is below 1.
	 */
	private LinkedList<BlockPos> getBlocksToMineAround(BlockPos centerPos, boolean getAll) {
		int maxrange = miner.getHutRange(world);
		int range = 1;
		LinkedList<BlockPos> blocks = new LinkedList<>();
		do  {
			// NESW extremes:
			BlockPos pos1 = centerPos.func_177982_a(range, 0, 0);
			BlockPos pos2 = centerPos.func_177982_a(-range, 0, 0);
			BlockPos pos3 = centerPos.func_177982_a(0, 0, range);
			BlockPos pos4 = centerPos.func_177982_a(0, 0, -range);
			if (shouldMineBlock(pos1)) blocks.add(pos1);
			if (shouldMineBlock(pos2)) blocks.add(pos2);
			if (shouldMineBlock(pos3)) blocks.add(pos3);
			if (shouldMineBlock(pos4)) blocks.add(pos4);
			
			// Find block from the center of each side
			for(int i = 1; i <= range - 1; i++) {
				BlockPos pos11 = centerPos.func_177982_a(range, 0, -i);
				if (shouldMineBlock(pos11)) blocks.add(pos11);
				BlockPos pos21 = centerPos.func_177982_a(-i, 0, range);
				if (shouldMineBlock(pos21)) blocks.add(pos21);
				BlockPos pos31 = centerPos.func_177982_a(range, 0, i);
				if (shouldMineBlock(pos31)) blocks.add(pos31);
				BlockPos pos41 = centerPos.func_177982_a(i, 0, range);
				if (shouldMineBlock(pos41)) blocks.add(pos41);
				BlockPos pos5 = centerPos.func_177982_a(-range, 0, i);
				if (shouldMineBlock(pos5)) blocks.add(pos5);
				BlockPos pos6 = centerPos.func_177982_a(-range, 0, -i);
				if (shouldMineBlock(pos6)) blocks.add(pos6);
				BlockPos pos7 = centerPos.func_177982_a(i, 0, -range);
				if (shouldMineBlock(pos7)) blocks.add(pos7);
				BlockPos pos8 = centerPos.func_177982_a(-i, 0, -range);
				if (shouldMineBlock(pos8)) blocks.add(pos8);
			}	

			if (!blocks.isEmpty() && !getAll) {
				return blocks;
			}
			
			// Corners:
			BlockPos p1 = centerPos.func_177982_a(range, 0, range); 
			BlockPos p2 = centerPos.func_177982_a(-range, 0, range);
			BlockPos p3 = centerPos.func_177982_a(-range, 0, -range);
			BlockPos p4 = centerPos.func_177982_a(range, 0, -range);
			
			if (shouldMineBlock(p1)) blocks.add(p1);
			if (shouldMineBlock(p2)) blocks.add(p2);
			if (shouldMineBlock(p3)) blocks.add(p3);
			if (shouldMineBlock(p4)) blocks.add(p4);
			
			
			if (!blocks.isEmpty() && !getAll)
				return blocks;
			
			range++;
		} while (range <= maxrange);

		return blocks;
	}
}
