// Stand-in for the game's PropertyInteger: holds only what the mod calls.
package net.minecraft.block.properties;

public class PropertyInteger implements IProperty<Integer> {

	/**
	 * Name and range are ignored, where the game's version rejects a negative min or a max not
	 * above min.
	 */
	public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(); }
}
