// Stand-in for the game's EntityLookHelper: holds only what the mod calls; keeps the point to look at.
package net.minecraft.entity.ai;

public class EntityLookHelper {

	private double posX, posY, posZ;

	public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) { posX = x; posY = y; posZ = z; }

	public double func_180423_e() { return posX; }

	public double func_180422_f() { return posY; }
}
