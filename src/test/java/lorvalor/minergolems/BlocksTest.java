/*
 * Exercises the mod's blocks, the bucket and the substance in a TestWorld. A hut refuses another
 * within its range, ropes need something above them and fall with it, and a rope tracks whether
 * anything hangs below it. Clicks on a rope send items up in buckets to the containers at the top,
 * scaffold drops nothing, and the substance turns ten water sources into a miner. JUnit makes a
 * new instance for each test, so each test starts from a new TestWorld.
 */
package lorvalor.minergolems;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;

import lorvalor.minergolems.blocks.BlockGolemsRope;
import lorvalor.minergolems.entities.EntityGolemsBucket;
import lorvalor.minergolems.entities.EntityMiner;

public class BlocksTest {

	private final TestWorld t = new TestWorld();
	private final BlockPos top = new BlockPos(0, 70, 0);
	private final Item stone = Item.func_150898_a(Blocks.field_150348_b);

	private List<String> tooltip(Item item) {
		List<String> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), t.world, lines, null);
		return lines;
	}

	/** Ropes hung from the block below top down to y=bottom. */
	private void hangRopes(int bottom) {
		// Ropes are placed top down by the player, so each one hangs from the one placed before
		// it; hangRopes(66) under top=70 gives ropes at 69, 68, 67 and 66.
		for (int y = top.func_177956_o() - 1; y >= bottom; y--) t.place(MinerGolems.golems_rope, new BlockPos(0, y, 0), t.player);
	}

	private void pullUntilGone(BlockPos rope) {
		// Each empty-handed click raises a bucket; the loop stops at 100 clicks, and the assertion
		// fails if a bucket still remains.
		for (int i = 0; i < 100 && !t.all(EntityGolemsBucket.class).isEmpty(); i++) t.rightClick(rope, EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertTrue(t.all(EntityGolemsBucket.class).isEmpty());
	}

	@Test
	public void onlyOneHutStandsWithinRange() {
		t.place(MinerGolems.golems_hut_small, top, t.player);
		// Four blocks off on each axis is inside the small hut's range, so the second hut is
		// removed and dropped as an item.
		BlockPos inRange = top.func_177982_a(4, -4, 4);
		t.place(MinerGolems.golems_hut_small, inRange, t.player);
		assertTrue(t.world.func_175623_d(inRange));
		assertSame(Item.func_150898_a(MinerGolems.golems_hut_small), t.all(EntityItem.class).get(0).func_92059_d().func_77973_b());
		// A hut five blocks off on x is accepted.
		t.place(MinerGolems.golems_hut_small, top.func_177982_a(5, 0, 0), t.player);
		assertSame(MinerGolems.golems_hut_small, t.block(top.func_177982_a(5, 0, 0)));
		// Placed by a miner instead of the player, a hut two blocks away stands.
		t.place(MinerGolems.golems_hut_small, top.func_177982_a(0, 0, 2), new EntityMiner(t.world));
		assertSame(MinerGolems.golems_hut_small, t.block(top.func_177982_a(0, 0, 2)));
		assertEquals(3, tooltip(Item.func_150898_a(MinerGolems.golems_hut_small)).size());
	}

	@Test
	public void ropeHangsOnlyUnderSomethingAndFallsWithIt() {
		// A chest, a stone block and a hut each hold a two-rope column.
		BlockPos[] holders = { new BlockPos(0, 70, 0), new BlockPos(3, 70, 0), new BlockPos(6, 70, 0) };
		t.world.func_175656_a(holders[0], Blocks.field_150486_ae.func_176223_P());
		t.world.func_175656_a(holders[1], Blocks.field_150348_b.func_176223_P());
		t.place(MinerGolems.golems_hut_small, holders[2], t.player);
		for (BlockPos holder : holders) {
			t.place(MinerGolems.golems_rope, holder.func_177977_b(), t.player);
			t.place(MinerGolems.golems_rope, holder.func_177979_c(2), t.player);
			assertSame(MinerGolems.golems_rope, t.block(holder.func_177979_c(2)));
		}
		BlockPos loose = new BlockPos(9, 69, 0);
		t.place(MinerGolems.golems_rope, loose, t.player);
		// With nothing above it, the rope is not kept and drops as the only item.
		assertTrue(t.world.func_175623_d(loose));
		assertEquals(1, t.all(EntityItem.class).size());
		// Removing the stone holder brings both of its ropes down as items, which makes three
		// items in all.
		t.world.func_175698_g(holders[1]);
		assertTrue(t.world.func_175623_d(holders[1].func_177977_b()));
		assertTrue(t.world.func_175623_d(holders[1].func_177979_c(2)));
		assertEquals(3, t.all(EntityItem.class).size());
		assertEquals(1, tooltip(Item.func_150898_a(MinerGolems.golems_rope)).size());
	}

	@Test
	public void ropeKnowsWhetherItHasABottom() {
		BlockGolemsRope rope = (BlockGolemsRope) MinerGolems.golems_rope;
		t.world.func_175656_a(top, Blocks.field_150348_b.func_176223_P());
		hangRopes(68);
		// A rope with another rope under it has HAS_BOTTOM false, while the lowest rope has it
		// true.
		assertFalse(t.world.func_180495_p(top.func_177977_b()).func_177229_b(BlockGolemsRope.HAS_BOTTOM));
		assertTrue(t.world.func_180495_p(top.func_177979_c(2)).func_177229_b(BlockGolemsRope.HAS_BOTTOM));
		// Scaffold placed under the lowest rope turns its HAS_BOTTOM false; removing that rope
		// then makes the one above it the lowest, with HAS_BOTTOM true.
		t.world.func_175656_a(top.func_177979_c(3), MinerGolems.golems_scaffold.func_176223_P());
		assertFalse(t.world.func_180495_p(top.func_177979_c(2)).func_177229_b(BlockGolemsRope.HAS_BOTTOM));
		t.world.func_175698_g(top.func_177979_c(2));
		assertTrue(t.world.func_180495_p(top.func_177977_b()).func_177229_b(BlockGolemsRope.HAS_BOTTOM));
		// Metadata 0 and 1 round-trip through the state conversion.
		for (int meta = 0; meta <= 1; meta++)
			assertEquals(meta, rope.func_176201_c(rope.func_176203_a(meta)));
	}

	@Test
	public void rightClickingARopePutsTheHeldItemInABucketOrPullsBucketsUp() {
		t.world.func_175656_a(top, Blocks.field_150348_b.func_176223_P());
		hangRopes(66);
		BlockPos bottom = new BlockPos(0, 66, 0);
		// After func_70095_a(true) the click is refused, as is any off-hand click, and no bucket
		// appears.
		t.player.func_70095_a(true);
		assertFalse(t.rightClick(bottom, EnumHand.MAIN_HAND, new ItemStack(stone)));
		t.player.func_70095_a(false);
		assertFalse(t.rightClick(bottom, EnumHand.OFF_HAND, new ItemStack(stone)));
		assertTrue(t.all(EntityGolemsBucket.class).isEmpty());
		// A main-hand click holding stone succeeds and puts a bucket in the world.
		assertTrue(t.rightClick(bottom, EnumHand.MAIN_HAND, new ItemStack(stone)));
		assertTrue(t.player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
		EntityGolemsBucket bucket = t.all(EntityGolemsBucket.class).get(0);
		double y = bucket.field_70163_u;
		ItemStack held = new ItemStack(stone);
		// While a bucket exists, a second item is not taken: the same stack stays in hand and
		// there is still only one bucket.
		t.rightClick(bottom, EnumHand.MAIN_HAND, held);
		assertSame(held, t.player.func_184586_b(EnumHand.MAIN_HAND));
		assertEquals(1, t.all(EntityGolemsBucket.class).size());
		// An empty-handed click on the top rope lifts the bucket by 0.4, while ticking alone does
		// not move it.
		t.rightClick(new BlockPos(0, 69, 0), EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		assertEquals(y + 0.4, bucket.field_70163_u, 1e-9);
		t.tick(20);
		assertEquals(y + 0.4, bucket.field_70163_u, 1e-9);
	}

	@Test
	public void bucketBringsItsItemToTheContainerAtTheTop() {
		t.world.func_175656_a(top, Blocks.field_150486_ae.func_176223_P());
		hangRopes(65);
		t.rightClick(new BlockPos(0, 65, 0), EnumHand.MAIN_HAND, new ItemStack(stone, 3));
		pullUntilGone(new BlockPos(0, 69, 0));
		// All three stones end up in the chest's first slot, and nothing is dropped.
		assertEquals(3, ((TileEntityChest) t.world.func_175625_s(top)).getStackInSlot(0).func_190916_E());
		assertTrue(t.all(EntityItem.class).isEmpty());
	}

	@Test
	public void underAHutTheBucketFillsTheChestsOnItOrDropsWhatNoneTakes() {
		t.place(MinerGolems.golems_hut_small, top, t.player);
		// The chest sits on the hut's top layer, one block off on x and z, inside the 3x3 area the
		// bucket tries.
		BlockPos chest = top.func_177982_a(1, 1, -1);
		t.world.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
		hangRopes(67);
		t.rightClick(new BlockPos(0, 67, 0), EnumHand.MAIN_HAND, new ItemStack(stone));
		pullUntilGone(new BlockPos(0, 69, 0));
		assertSame(stone, ((TileEntityChest) t.world.func_175625_s(chest)).getStackInSlot(0).func_77973_b());
		t.world.func_175698_g(chest);
		t.rightClick(new BlockPos(0, 67, 0), EnumHand.MAIN_HAND, new ItemStack(stone));
		pullUntilGone(new BlockPos(0, 69, 0));
		// With no chest left to take it, the stone drops in the block above the hut.
		EntityItem dropped = t.all(EntityItem.class).get(0);
		assertEquals(top.func_177984_a(), new BlockPos(dropped.field_70165_t, dropped.field_70163_u, dropped.field_70161_v));
	}

	@Test
	public void scaffoldDropsNothingAndIsSolidOnTopOnly() {
		IBlockState scaffold = MinerGolems.golems_scaffold.func_176223_P();
		NonNullList<ItemStack> drops = NonNullList.func_191196_a();
		MinerGolems.golems_scaffold.getDrops(drops, t.world, top, scaffold, 0);
		assertTrue(drops.isEmpty());
		for (EnumFacing side : EnumFacing.field_82609_l)
			assertEquals(side == EnumFacing.UP, scaffold.isSideSolid(t.world, top, side));
	}

	@Test
	public void substanceThrownIntoTenWaterSourcesBecomesAMiner() {
		// Ten water source blocks fill y=60 to 69, and the thrown item starts above them at y=71.
		for (int y = 60; y < 70; y++) t.world.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150355_j.func_176223_P());
		ItemStack substance = new ItemStack(MinerGolems.golems_substance);
		EntityItem thrown = new EntityItem(t.world, 0.5, 71, 0.5, substance);
		thrown.field_70181_x = -0.5;
		t.world.func_72838_d(thrown);
		// The world holds a different item entity from the one that was spawned.
		assertNotSame(thrown, t.all(EntityItem.class).get(0));
		List<Integer> damage = new ArrayList<>();
		for (int i = 0; i < 40; i++) {
			t.tick(1);
			// Only changes of damage are recorded, so the list shows each value once in the order
			// reached: 0, then 9 down to 1.
			if (damage.isEmpty() || damage.get(damage.size() - 1) != substance.func_77952_i()) damage.add(substance.func_77952_i());
		}
		assertEquals(java.util.Arrays.asList(0, 9, 8, 7, 6, 5, 4, 3, 2, 1), damage);
		assertTrue(MinerGolems.golems_substance.func_77636_d(substance));
		assertTrue(t.all(EntityItem.class).isEmpty());
		// The miner appears at the lowest source block, and all ten water blocks are gone.
		assertEquals(new BlockPos(0, 60, 0), t.all(EntityMiner.class).get(0).func_180425_c());
		for (int y = 60; y < 70; y++) assertTrue(t.world.func_175623_d(new BlockPos(0, y, 0)));
		assertEquals("Throw me into water!", tooltip(MinerGolems.golems_substance).get(0));
	}

	@Test
	public void flowingWaterLeavesTheSubstanceAsItIs() {
		BlockPos flowing = new BlockPos(0, 60, 0);
		// A water block whose level property is 3, so it is not a source.
		t.world.func_175656_a(flowing, Blocks.field_150355_j.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
		ItemStack substance = new ItemStack(MinerGolems.golems_substance);
		EntityItem thrown = new EntityItem(t.world, 0.5, 61, 0.5, substance);
		thrown.field_70181_x = -0.5;
		t.world.func_72838_d(thrown);
		t.tick(6);
		// After 6 ticks the damage is still 0 and the water block is left in place.
		assertEquals(0, substance.func_77952_i());
		assertFalse(MinerGolems.golems_substance.func_77636_d(substance));
		assertSame(Blocks.field_150355_j, t.block(flowing));
	}
}
