// Stand-in for the game's BlockStaticLiquid: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStaticLiquid extends BlockLiquid {

	public BlockStaticLiquid(Material material) { super(material); }
}
