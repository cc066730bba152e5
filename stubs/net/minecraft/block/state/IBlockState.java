// Stand-in for the game's IBlockState: holds only what the mod calls; a block and its property values.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public final class IBlockState {

	private final Block block;
	private final Map<IProperty<?>, Object> values;

	IBlockState(Block block, Map<IProperty<?>, Object> values) { this.block = block; this.values = values; }

	public Block func_177230_c() { return block; }

	/**
	 * A property this state lacks gives null here, where the game's states throw; func_177226_a
	 * likewise adds any property and value without the game's checks.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) { return (T) values.get(property); }

	public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
		Map<IProperty<?>, Object> changed = new HashMap<>(values);
		changed.put(property, value);
		return new IBlockState(block, changed);
	}

	public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }

	public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.isSideSolid(this, world, pos, side); }

	@Override
	public boolean equals(Object o) { return o instanceof IBlockState && ((IBlockState) o).block == block && ((IBlockState) o).values.equals(values); }

	@Override
	public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
