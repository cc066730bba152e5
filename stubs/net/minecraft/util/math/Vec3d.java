// Stand-in for the game's Vec3d: holds only what the mod calls.
package net.minecraft.util.math;

public class Vec3d {

	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }

	public Vec3d(Vec3i vec) { this(vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p()); }

	public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

	public double func_72436_e(Vec3d to) {
		double dx = field_72450_a - to.field_72450_a, dy = field_72448_b - to.field_72448_b, dz = field_72449_c - to.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_72438_d(Vec3d to) { return Math.sqrt(func_72436_e(to)); }
}
