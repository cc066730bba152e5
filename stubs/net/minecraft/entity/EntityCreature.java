// Stand-in for the game's EntityCreature: holds only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {

	public EntityCreature(World world) { super(world); }

	public float func_180484_a(BlockPos pos) { return 0.0F; }

	public boolean func_70781_l() { return !func_70661_as().func_75500_f(); }
}
