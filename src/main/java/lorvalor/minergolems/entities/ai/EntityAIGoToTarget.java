/*
 * While the miner is mining and its navigator's func_75500_f is true, func_75246_d sends it toward
 * miner.targetBlock at miner.getSpeed(), doing nothing when no target is set.
 */
package lorvalor.minergolems.entities.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

import lorvalor.minergolems.entities.EntityMiner;

public class EntityAIGoToTarget extends EntityAIBase
{
    private final EntityMiner miner;
    
    public EntityAIGoToTarget(EntityMiner theCreatureIn)
    {
        miner = theCreatureIn;
        func_75248_a(5);
    }
    
    @Override
    public boolean func_75250_a()
    {
        return miner.isMining() && miner.func_70661_as().func_75500_f();
    }
    
    @Override
    public void func_75246_d()
    {
        // Reads the target once, so the null check and the path call use the same value.
        BlockPos targetBlock = miner.targetBlock;
        
        if (targetBlock == null)
            return;
        
        miner.func_70661_as().func_75492_a(targetBlock.func_177958_n(), targetBlock.func_177956_o(), targetBlock.func_177952_p(), miner.getSpeed());
    }
}
