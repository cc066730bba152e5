// Stand-in for the game's Material: holds only what the mod calls.
package net.minecraft.block.material;

public class Material {

	public static final Material field_151579_a = new Material(false); // air
	public static final Material field_151586_h = new Material(false); // water
	public static final Material field_151576_e = new Material(true); // rock
	public static final Material field_151575_d = new Material(true); // wood
	public static final Material field_151580_n = new Material(true); // cloth
	private final boolean blocksMovement;

	public Material(boolean blocksMovement) { this.blocksMovement = blocksMovement; }

	public boolean func_76230_c() { return blocksMovement; }
}
