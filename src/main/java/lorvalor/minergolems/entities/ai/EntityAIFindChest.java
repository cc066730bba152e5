/*
 * Finds a nearby tile entity the miner can deposit into and starts a path toward it. When the
 * miner is not idle and func_75250_a holds (not mining, holding a stack, func_70781_l false),
 * findPossibleChest scans cube shells of radius 0 to 9 and returns the first match. func_75246_d
 * stores that position in miner.targetBlock even if no path is found. timeSinceNotIdle is reset
 * only when func_75492_a reports a path.
 */
package lorvalor.minergolems.entities.ai;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import lorvalor.minergolems.Util;
import lorvalor.minergolems.entities.EntityMiner;

public class EntityAIFindChest extends EntityAIBase
{
    private final World                    world;
    private final EntityMiner              miner;
    
    
    public EntityAIFindChest(EntityMiner theCreatureIn)
    {
        miner = theCreatureIn;
        world = theCreatureIn.field_70170_p;
        func_75248_a(5);
    }
    
    @Override
    public boolean func_75250_a()
    {
        return !miner.isMining() && miner.hasStack() && !miner.func_70781_l();
    }
    
    @Override
    public void func_75246_d()
    {
        if (miner.isIdle() || !func_75250_a())
            return;
        
        Vec3d vec3d = findPossibleChest();
        
        if (vec3d == null)
            return;
        
        miner.targetBlock = new BlockPos(vec3d);
        
        // Paths to the point from Util.closestPointNear between the miner's position and the
        // target, rather than to the target block itself.
        BlockPos near = Util.closestPointNear(miner.func_180425_c(), miner.targetBlock);
        boolean going = miner.func_70661_as().func_75492_a(near.func_177958_n(), near.func_177956_o(), near.func_177952_p(), miner.getSpeed());

        if (going) {
            miner.timeSinceNotIdle = 0;
        }
    }
    
    /** scans growing cube shells around the miner for a tile entity it can deposit into
     * @return position of the first one found, or null */
    @Nullable
    private Vec3d findPossibleChest()
    {
        BlockPos blockpos = new BlockPos(miner.field_70165_t, miner.func_174813_aQ().field_72338_b, miner.field_70161_v);
        
        int range = 10;
        
        // Smaller shells are scanned first, so the hit comes from the innermost shell that has
        // one. Within a shell the order is x, then y, then z, each ascending.
        for (int r = 0; r < range; r++) {
            for (int x = -r; x <= r; ++x) {
                for (int y = -r; y <= r; ++y) {
                    int z = -r;
                    while (z <= r) {
                        
                        BlockPos blockpos1 = blockpos.func_177982_a(x, y, z);
                        
                        TileEntity te = world.func_175625_s(blockpos1);
                        if (te != null && miner.canDeposit(te))
                            return new Vec3d(blockpos1.func_177958_n(), blockpos1.func_177956_o(), blockpos1.func_177952_p());
                        
                        // Rows strictly inside the shell need only its two z faces. With r = 3, z
                        // jumps from -3 straight to 3, then to 9 and the loop exits. At r = 0, x
                        // equals -r, so this branch is skipped and z++ ends the loop.
                        if (y != -r && y != r && x != -r && x != r) {
                            z += 2 * r; // speed up finding [fps]
                            continue;
                        }
                        z++;
                    }
                }
            }
        }
        return null;
    }
}
