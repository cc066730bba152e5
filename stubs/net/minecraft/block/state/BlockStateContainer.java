// Stand-in for the game's BlockStateContainer: holds only what the mod calls; a block sets its own default values.
package net.minecraft.block.state;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {

	private final Block block;

	/**
	 * Properties are ignored, where the game's container builds every state from them.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) { this.block = block; }

	public IBlockState func_177621_b() { return new IBlockState(block, Collections.emptyMap()); }
}
