package lorvalor.minergolems;

import net.minecraft.client.Minecraft;

public class UtilClient {
    public static int n(int n) { return Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70301_a(n).func_190916_E(); }
}
