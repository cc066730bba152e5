// Stand-in for the game's Entity: holds only what the mod calls; moves by its motion, no collision, no gravity.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L;
	private boolean sneaking;

	public Entity(World world) { field_70170_p = world; }

	public void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }

	public void func_70107_b(double x, double y, double z) { field_70165_t = x; field_70163_u = y; field_70161_v = z; }

	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }

	public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

	public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
	}

	public float func_70047_e() { return field_70131_O * 0.85F; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	public void func_70106_y() { field_70128_L = true; }

	public void func_70071_h_() { func_70030_z(); func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y); }

	/**
	 * Does nothing here, while the game's func_70030_z updates fire, water, portal and other
	 * per-tick state.
	 */
	public void func_70030_z() {}
}
