// Stand-in for the game's World (server side): holds only what the mod calls; blocks, tile entities and entities in memory, and a tick.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {

	public final boolean field_72995_K = false;
	public final List<Entity> field_72996_f = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

	public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }

	/**
	 * This stub calls neither breakBlock on the old block nor onBlockAdded on the new one, unlike
	 * the game's setter.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		IBlockState old = func_180495_p(pos);
		if (old.equals(state)) return false;
		blocks.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c()) {
			TileEntity tileEntity = state.func_177230_c().createTileEntity(this, state);
			if (tileEntity == null) tileEntities.remove(pos); else tileEntities.put(pos, tileEntity);
		}
		for (EnumFacing facing : EnumFacing.field_82609_l) {
			BlockPos other = pos.func_177972_a(facing);
			IBlockState otherState = func_180495_p(other);
			otherState.func_177230_c().func_189540_a(otherState, this, other, state.func_177230_c(), pos);
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		IBlockState state = func_180495_p(pos);
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		if (dropBlock && !func_175623_d(pos)) state.func_177230_c().getDrops(drops, this, pos, state, 0);
		// Drops appear at the exact block centre with no random offset or pickup delay, unlike the
		// game's spawnAsEntity.
		for (ItemStack drop : drops) func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, drop));
		return func_175698_g(pos);
	}

	public boolean func_72838_d(Entity entity) {
		ItemStack stack = entity instanceof EntityItem ? ((EntityItem) entity).func_92059_d() : ItemStack.field_190927_a;
		Entity custom = !stack.func_190926_b() && stack.func_77973_b().hasCustomEntity(stack) ? stack.func_77973_b().createEntity(this, entity, stack) : null;
		return field_72996_f.add(custom != null ? custom : entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : field_72996_f)
			if (type.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box)) found.add(type.cast(entity));
		return found;
	}

	public boolean func_72935_r() { return true; } // no day cycle: always day

	public boolean func_175678_i(BlockPos pos) {
		// Any block above that is not air hides the sky here, glass included, while the game's
		// height map skips blocks that let all light through.
		for (int y = pos.func_177956_o() + 1; y < 256; y++) if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()))) return false;
		return true;
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(field_72996_f)) if (!entity.field_70128_L) entity.func_70071_h_();
		field_72996_f.removeIf(entity -> entity.field_70128_L);
	}
}
