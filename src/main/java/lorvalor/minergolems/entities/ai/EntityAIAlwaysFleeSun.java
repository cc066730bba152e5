/*
 * Sends the miner to shade in daylight. Each check confirms it is day and that the block at the
 * miner's feet sees the sky, then samples up to ten random nearby blocks for shelter. The first
 * hit is stored in the three shelter fields, which start-up hands to the navigator. The task then
 * keeps running only while the navigator still holds a path, so it ends on arrival or when pathing
 * gives up.
 */
package lorvalor.minergolems.entities.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import lorvalor.minergolems.entities.EntityMiner;

/**
 * Sends the miner to a nearby shaded spot whenever it stands under the open sky during the day.
 */
public class EntityAIAlwaysFleeSun extends EntityAIBase
{
    private final EntityMiner miner;
    private double shelterX;
    private double shelterY;
    private double shelterZ;
    private final World world;

    public EntityAIAlwaysFleeSun(EntityMiner theCreatureIn)
    {
    	miner = theCreatureIn;
        world = theCreatureIn.field_70170_p;
        // Uses mutex bits 1, while the miner tasks use 5. The two values share bit 1, so this task
        // never runs at the same time as those tasks.
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        if (!world.func_72935_r())
        {
            return false;
        }
        else if (!world.func_175678_i(new BlockPos(miner.field_70165_t, miner.func_174813_aQ().field_72338_b, miner.field_70161_v)))
        {
            return false;
        }
        else
        {
            Vec3d vec3d = this.findPossibleShelter();
            
            if (vec3d == null)
            {
                return false;
            }
            else
            {
                this.shelterX = vec3d.field_72450_a;
                this.shelterY = vec3d.field_72448_b;
                this.shelterZ = vec3d.field_72449_c;
                return true;
            }
        }
    }

    public boolean func_75253_b()
    {
        return !miner.func_70661_as().func_75500_f();
    }

    public void func_75249_e()
    {
        miner.func_70661_as().func_75492_a(this.shelterX, this.shelterY, this.shelterZ, miner.getSpeed());
    }

    @Nullable
    private Vec3d findPossibleShelter()
    {
        Random random = miner.func_70681_au();
        BlockPos blockpos = new BlockPos(miner.field_70165_t, miner.func_174813_aQ().field_72338_b, miner.field_70161_v);

        for (int i = 0; i < 10; ++i)
        {
            // Offsets fall in -10..9 for x and z and in -3..2 for y; for example, nextInt(20)
            // returning 3 gives an x offset of -7.
            BlockPos blockpos1 = blockpos.func_177982_a(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);

            // A candidate must be out of the sky and have a negative path weight for the miner.
            // Null after ten misses fails the check, so the search is tried again on a later
            // check.
            if (!world.func_175678_i(blockpos1) && miner.func_180484_a(blockpos1) < 0.0F)
            {
                return new Vec3d(blockpos1.func_177958_n(), blockpos1.func_177956_o(), blockpos1.func_177952_p());
            }
        }

        return null;
    }
}
