/*
 * Picks a block the miner wants to dig and a spot beside it to stand on, then sends the miner
 * there. func_75246_d does nothing when miner.isIdle() is true, when func_75250_a fails, or when
 * the target stack is not valid. findPossibleBlocks scans cubes of growing radius, first above the
 * miner and then at or below it, and pairs each wanted block with the stand spots from
 * getAllNearStandablePositionNextTo. The pairs are shuffled and tried in turn. The first one whose
 * path passes near the block, or whose stand spot the miner already occupies, starts mining and
 * sets miner.targetBlock.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;

import lorvalor.minergolems.Util;
import lorvalor.minergolems.entities.EntityMiner;

public class EntityAIFindBlock extends EntityAIBase
{
    private final EntityMiner miner;
    /**
     * Orders positions by func_177951_i to the miner's current position, larger value first. For
     * example, with 9 for o1 and 4 for o2 it returns -5, so o1 sorts ahead. The miner's position
     * is read again at each comparison.
     */
    private final Comparator<BlockPos> comparatorDistanceToMiner2 = new Comparator<BlockPos>() {
        
        // compares squared distances, which are never negative
        @Override
        public int compare(BlockPos o1, BlockPos o2) {
            double d1 = o1.func_177951_i(miner.func_180425_c());
            double d2 = o2.func_177951_i(miner.func_180425_c());
            return (int) (d2 - d1);
        }
    };
    
    public EntityAIFindBlock(EntityMiner theCreatureIn)
    {
        miner = theCreatureIn;
        func_75248_a(5);
    }
    
    @Override
    public boolean func_75250_a()
    {
        // True only when the miner is not mining, has money, holds no stack, and func_70781_l is
        // false.
        return !miner.isMining() && miner.hasMoney() && !miner.hasStack() && !miner.func_70781_l();
    }
    
    @Override
    public void func_75246_d()
    {
        // Re-checks func_75250_a, so a call made after the condition stops holding does nothing.
        if (miner.isIdle() || !func_75250_a())
            return;
        
        BlockPos myBlockPos = new BlockPos(miner.field_70165_t, miner.func_174813_aQ().field_72338_b, miner.field_70161_v);
        
        ItemStack target = miner.getTarget();
        
        if (!Util.isValid(target))
            return;
        
        // r runs from 0 to 9, so blocks up to 9 away on each axis are checked.
        LinkedList<PossibleBlock> foundBlocks = findPossibleBlocks(myBlockPos, target, 10);
        
        if (foundBlocks != null && !foundBlocks.isEmpty()) {
            // Shuffling makes the try order random, so the stand-spot order set by
            // getAllNearStandablePositionNextTo does not decide which pair is tried first.
            Collections.shuffle(foundBlocks);
            while (!foundBlocks.isEmpty()) {
                PossibleBlock chosenPos = foundBlocks.pop();
                
                // func_75492_a runs for every pair tried, so each failed pair leaves its path on
                // the navigator. func_75505_d on the next line reads the path just set.
                boolean hasPath = miner.func_70661_as().func_75492_a(chosenPos.standPos.func_177958_n(), chosenPos.standPos.func_177956_o(), chosenPos.standPos.func_177952_p(), miner.getSpeed());
                boolean canGo = pathLeadsToTarget(chosenPos.wantedPos, miner.func_70661_as().func_75505_d());
                
                boolean isThere = miner.func_174791_d().func_72436_e(new Vec3d(chosenPos.standPos)) < 2.0D;
                
                // If every pair fails, the list empties and the miner is left unchanged, so the
                // next call scans again.
                if ((hasPath && canGo) || isThere) {
                    //start digging
                    miner.startMining();
                    miner.targetBlock = chosenPos.wantedPos;
                    
                    miner.timeSinceNotIdle = 0;
                    break;
                }
            }
        }
    }
    
    /** ensure miner has the target in HIS reach radius *not 100% reliable* */
    private boolean pathLeadsToTarget(BlockPos target, Path path) {
        // A null path or target gives false. Otherwise it returns true as soon as any non-null
        // point has func_177951_i to the target below 4.0.
        if (path == null || target == null) return false;
        
        for (int i = 0; i < path.func_75874_d(); ++i) {
            PathPoint point = path.func_75877_a(i);
            
            if (point == null)
                continue;
            
            if (target.func_177951_i(new Vec3i(point.field_75839_a, point.field_75837_b, point.field_75838_c)) < 4.0D) {
                return true;
            }
        }
        return false;
    }
    
    /** will try to find blocks above the miner first, then at or below it, widening the range step by step
     * @param minerPos miner position
     * @param target what block is searched
     * @param maxRange when to stop searching ?
     * @return all wanted blocks of the first range that has any, each with a position where miner could stand to reach it */
    @Nullable
    private LinkedList<PossibleBlock> findPossibleBlocks(BlockPos minerPos, ItemStack target, int maxRange)
    {
        // A single list serves both passes. It is still empty when the up pass ends without
        // returning, so the down pass starts clean.
        LinkedList<PossibleBlock> possibleBlocks = new LinkedList<>();
        
        //up
        for (int r = 0; r < maxRange; r++) {
            for (int x = -r; x <= r; ++x) {
                // At r = 0 this loop runs from 1 to 0 and is empty, so nothing is checked. At r =
                // 1 it checks the 3x3 layer one above the miner.
                for (int y = 1; y <= r; ++y) {
                    for (int z = -r; z <= r; ++z) {
                        
                        BlockPos blockpos1 = minerPos.func_177982_a(x, y, z);
                        
                        // A wanted block with no standable neighbour adds no entry, so it cannot
                        // end the search at this radius.
                        if (miner.wantsBlock(blockpos1, target)) {
                            
                            LinkedList<BlockPos> allNearStandablePos = getAllNearStandablePositionNextTo(blockpos1);
                            for (BlockPos standablePos : allNearStandablePos) {
                                possibleBlocks.add(new PossibleBlock(blockpos1, standablePos));
                            }
                        }
                    }
                }
            }
            
            // Returns at the first radius that has any candidate, so nearer blocks win. The down
            // pass runs only if nothing above was found at any radius.
            if (!possibleBlocks.isEmpty()) return possibleBlocks;
        }
        //down
        for (int r = 0; r < maxRange; r++) {
            for (int x = -r; x <= r; ++x) {
                // y runs from -r to 0, so r = 0 checks only the miner's own position and r = 1
                // checks a 3x3 area from one below up to the miner's level.
                for (int y = -r; y < 1; ++y) {
                    for (int z = -r; z <= r; ++z) {

                        BlockPos blockpos1 = minerPos.func_177982_a(x, y, z);
                        
                        if (miner.wantsBlock(blockpos1, target)) {
                            LinkedList<BlockPos> allNearStandablePos = getAllNearStandablePositionNextTo(blockpos1);
                            for (BlockPos standablePos : allNearStandablePos) {
                                possibleBlocks.add(new PossibleBlock(blockpos1, standablePos));
                            }
                        }
                    }
                }
            }
            
            if (!possibleBlocks.isEmpty()) return possibleBlocks;
        }
        // Reached with an empty list when nothing was found; the caller treats empty the same as
        // null.
        return possibleBlocks;
    }
    
    private LinkedList<BlockPos> getAllNearStandablePositionNextTo(BlockPos blockPos)
    {
        LinkedList<BlockPos> posStandable = new LinkedList<>();
        
        for (BlockPos posAround : Util.getPositionsAround(blockPos)) {
            double d = posAround.func_177951_i(blockPos);
            
            // Keeps neighbours where miner.canStand is true, the block state's func_191058_s is
            // false, and func_177951_i to the wanted block is under 4.0.
            if (miner.canStand(posAround) && !miner.field_70170_p.func_180495_p(posAround).func_191058_s() && d < 4.0D)
                posStandable.add(posAround);
        }
        //farthest to closest from the miner
        Collections.sort(posStandable, comparatorDistanceToMiner2);
        
        return posStandable;
    }
    
    /** Represent a wanted block at a position where it can be mined */
    static class PossibleBlock
    {
        final BlockPos wantedPos;
        final BlockPos standPos;
        
        public PossibleBlock(BlockPos wantedPos, BlockPos standPos) {
            this.wantedPos = wantedPos;
            this.standPos = standPos;
        }
    }
}
