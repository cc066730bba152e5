/*
 * A single static helper reading a slot's count through the client Minecraft instance.
 */
package lorvalor.minergolems;

import net.minecraft.client.Minecraft;

public class UtilClient {
    public static int countInSlot(int slot) { return Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(slot).func_190916_E(); }
}
