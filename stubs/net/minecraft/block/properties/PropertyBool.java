// Stand-in for the game's PropertyBool: holds only what the mod calls.
package net.minecraft.block.properties;

public class PropertyBool implements IProperty<Boolean> {

	public static PropertyBool func_177716_a(String name) { return new PropertyBool(); }
}
