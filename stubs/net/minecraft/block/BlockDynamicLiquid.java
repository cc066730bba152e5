// Stand-in for the game's BlockDynamicLiquid: holds only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockDynamicLiquid extends BlockLiquid {

	public BlockDynamicLiquid(Material material) { super(material); }
}
