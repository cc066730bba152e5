// Stand-in for the game's PathNavigate: holds only what the mod calls; a straight line to the target block's floor centre, or to the free side nearest the entity.
package net.minecraft.pathfinding;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class PathNavigate {

	private final EntityLiving entity;
	private Vec3d target, mark;
	private double speed;
	private int ticks;

	public PathNavigate(EntityLiving entity) { this.entity = entity; }

	public boolean func_75492_a(double x, double y, double z, double speed) {
		BlockPos pos = new BlockPos(x, y, z), at = entity.func_180425_c();
		// A blocked target is swapped for the free neighbour nearest the entity, while the game's
		// navigator searches for a path instead.
		if (!free(pos)) {
			BlockPos nearest = null;
			for (EnumFacing face : EnumFacing.field_82609_l) {
				BlockPos side = pos.func_177972_a(face);
				if (free(side) && (nearest == null || side.func_177951_i(at) < nearest.func_177951_i(at))) nearest = side;
			}
			if (nearest == null) return false;
			pos = nearest;
		}
		target = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
		this.speed = speed;
		return true;
	}

	private boolean free(BlockPos pos) {
		IBlockState state = entity.field_70170_p.func_180495_p(pos);
		return state.func_177230_c().func_180646_a(state, entity.field_70170_p, pos) == Block.field_185506_k;
	}

	public boolean func_75497_a(Entity entity, double speed) { return func_75492_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, speed); }

	public void func_75499_g() { target = null; }

	public boolean func_75500_f() { return target == null; }

	public void func_75501_e() {
		if (target == null) return;
		Vec3d pos = entity.func_174791_d();
		double distance = pos.func_72438_d(target), f = Math.min(1.0D, speed / distance);
		// This stub sets the position directly, moving at most speed blocks a tick and passing
		// through blocks, unlike the game's move helper, which follows a path.
		entity.func_70107_b(pos.field_72450_a + (target.field_72450_a - pos.field_72450_a) * f, pos.field_72448_b + (target.field_72448_b - pos.field_72448_b) * f,
				pos.field_72449_c + (target.field_72449_c - pos.field_72449_c) * f);
		if (distance <= speed) target = null;
		if (++ticks % 100 != 0) return;
		if (mark != null && entity.func_174791_d().func_72438_d(mark) < 1.5D) target = null;
		mark = entity.func_174791_d();
	}
}
