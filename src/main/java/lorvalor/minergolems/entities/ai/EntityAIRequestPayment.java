/*
 * Sets the miner's asking flag and turns it toward the nearest player, when it has no money, no
 * stack and is not mining. func_75250_a clears the flag each time it is evaluated. func_75246_d
 * calls it first and then sets the flag again only when the nearest player in a box around the
 * miner is closer than 4.0.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

import lorvalor.minergolems.entities.EntityMiner;

public class EntityAIRequestPayment extends EntityAIBase
{
    private final EntityMiner miner;
    
    public EntityAIRequestPayment(EntityMiner miner)
    {
        this.miner = miner;
        func_75248_a(1);
    }
    
    @Override
    public boolean func_75250_a()
    {
        // Because func_75246_d calls this too, the flag is cleared and then worked out again on
        // every call.
        miner.setAsking(false);
        return !miner.isMining() && !miner.hasMoney() && !miner.hasStack();
    }
    
    @Override
    public void func_75246_d()
    {
        if (!func_75250_a())
            return;
        
        // The box reaches 10 each way horizontally and 3 up and down, so a player 11 away or 4
        // below is not counted.
        List<EntityPlayer> playersNear = miner.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(miner.field_70165_t - 10, miner.field_70163_u - 3, miner.field_70161_v - 10, miner.field_70165_t + 10, miner.field_70163_u + 3, miner.field_70161_v + 10));

        if (playersNear.isEmpty())
            return;
        
        // Sorts only with two or more players; a single entry is already the nearest.
        if (playersNear.size() > 1) {
            // nearest player first
            Collections.sort(playersNear, new Comparator<EntityPlayer>()
            {
                @Override
                public int compare(EntityPlayer o1, EntityPlayer o2)
                {
                    double d1 = miner.func_174791_d().func_72438_d(o1.func_174791_d());
                    double d2 = miner.func_174791_d().func_72438_d(o2.func_174791_d());
                    return Double.compare(d1, d2);
                }
            });
        }
        
        EntityPlayer nearestPlayer = playersNear.get(0);
        
        double d = miner.func_174791_d().func_72438_d(nearestPlayer.func_174791_d());
        
        // For example, a player 3.5 away sets the flag, while one 5 away clears it and the method
        // returns without turning.
        boolean isAsking = d < 4.0D;
        miner.setAsking(isAsking);
        
        if (!isAsking)
            return;
        
        miner.func_70671_ap().func_75650_a(nearestPlayer.field_70165_t, nearestPlayer.field_70163_u + nearestPlayer.func_70047_e(), nearestPlayer.field_70161_v, miner.func_184649_cE(), miner.func_70646_bf());
        
        // Moves toward the player only when func_70781_l is false.
        if (!miner.func_70781_l())
            miner.func_70661_as().func_75497_a(nearestPlayer, miner.getSpeed());
    }
}
