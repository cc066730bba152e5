/*
 * Drives EntityMiner through ticks of a TestWorld and checks what it does. The tests cover finding
 * the nearest hut, job cycling and payment, asking the nearest player in reach, hanging ropes and
 * mining a level, and climbing back up when out of money. They also cover cleaning up dropped
 * items, reacting to a replaced hut or a cut rope, and leaving water. minerAtHut builds the common
 * scene. Config fields are static, so a test that changes one changes it for later tests too,
 * which is why values is restored in a finally block.
 */
package lorvalor.minergolems;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import lorvalor.minergolems.entities.EntityMiner;
import lorvalor.minergolems.entities.EntityMiner.EnumJob;

public class MinerTest {

	private final TestWorld t = new TestWorld();
	private final BlockPos hut = new BlockPos(0, 63, 0);
	private final Item stone = Item.func_150898_a(Blocks.field_150348_b);

	@BeforeClass
	public static void blacklist() {
		// read once, when the first miner is made
		Config.block_blacklist = new String[] { "minecraft:gold_block" };
	}

	/** Stone ground up to y=63, a small hut flush with it, a chest on it, a miner beside it with that job and the player near. */
	private EntityMiner minerAtHut(EnumJob job, int ropes) {
		t.stone(6, 55, 63);
		t.place(MinerGolems.golems_hut_small, hut, t.player);
		t.world.func_175656_a(hut.func_177984_a(), Blocks.field_150486_ae.func_176223_P());
		// The chest's slot 0 holds the miner's supply of ropes; the mining test expects 8 of 10 to
		// be left after two are hung.
		chest().insertItem(0, new ItemStack(Item.func_150898_a(MinerGolems.golems_rope), ropes), false);
		EntityMiner miner = new EntityMiner(t.world, new BlockPos(1, 64, 0));
		t.world.func_72838_d(miner);
		t.player.func_70107_b(2.5, 64, 0.5);
		while (miner.getJobEnum() != job) click(miner, ItemStack.field_190927_a);
		return miner;
	}

	/** As in a game: the player stands 3 blocks from the hut, and the miner walks over to ask before it is paid. */
	private void walksOverToAsk(EntityMiner miner) {
		t.player.func_70107_b(3.5, 64, 0.5);
		// Stops once the miner is within 1 block of the player or after 100 ticks; the miner must
		// then be looking at x=3.5, the player's x.
		for (int i = 0; i < 100 && miner.func_174791_d().func_72438_d(t.player.func_174791_d()) > 1; i++) t.tick(1);
		assertEquals(3.5, miner.func_70671_ap().func_180423_e(), 0);
	}

	/** Ropes under the hut down to y=bottom. */
	private void hangRopes(int bottom) {
		for (int y = hut.func_177956_o() - 1; y >= bottom; y--) t.world.func_175656_a(new BlockPos(0, y, 0), MinerGolems.golems_rope.func_176223_P());
	}

	private TileEntityChest chest() { return (TileEntityChest) t.world.func_175625_s(hut.func_177984_a()); }

	private void click(EntityMiner miner, ItemStack held) {
		t.player.func_184611_a(EnumHand.MAIN_HAND, held);
		miner.func_184230_a(t.player, EnumHand.MAIN_HAND);
	}

	private List<EntityItem> itemsAt(BlockPos pos) {
		return t.world.func_72872_a(EntityItem.class, new net.minecraft.util.math.AxisAlignedBB(pos));
	}

	@Test
	public void findsTheNearestHutAndLooksAgainNowAndThen() {
		t.stone(2, 63, 63);
		EntityMiner miner = new EntityMiner(t.world, new BlockPos(0, 64, 0));
		t.world.func_72838_d(miner);
		// With no hut in the world, 250 ticks pass without one being chosen.
		t.tick(250);
		assertFalse(miner.hasHut());
		t.place(MinerGolems.golems_hut_small, new BlockPos(20, 63, 0), t.player);
		t.place(MinerGolems.golems_hut_small, new BlockPos(-10, 63, 0), t.player);
		// The hut 10 blocks away wins over the one 20 blocks away, even though the farther one was
		// placed first.
		t.tick(100);
		assertEquals(new BlockPos(-10, 63, 0), miner.getHutPos());
		t.tick(60);
		assertEquals(new BlockPos(-10, 64, 0), miner.func_180425_c());
		// far from the hut again, it walks back near it
		miner.func_70634_a(0.5, 64, 0.5);
		t.tick(60);
		assertTrue(miner.func_174791_d().func_72438_d(new Vec3d(-9.5, 64, 0.5)) <= 4);
	}

	@Test
	public void jobCyclesAndAPaidOfferIsTaken() {
		EntityMiner miner = minerAtHut(EnumJob.NOTHING, 0);
		for (EnumJob job : new EnumJob[] { EnumJob.MINER, EnumJob.CLEANER, EnumJob.NOTHING }) {
			click(miner, ItemStack.field_190927_a);
			assertEquals(job, miner.getJobEnum());
			assertEquals("Job: " + job.name().toLowerCase(), t.player.messages.get(t.player.messages.size() - 1).func_150260_c());
		}
		ItemStack stoneStack = new ItemStack(stone, 5);
		// Stone is not an offer, so the stack stays at 5 and no money is added.
		click(miner, stoneStack);
		assertFalse(miner.hasMoney());
		assertEquals(5, stoneStack.func_190916_E());
		ItemStack ingots = new ItemStack(Items.field_151042_j, 5);
		click(miner, ingots);
		// One ingot of the five is taken, and it is worth 75 here: using 74 leaves money, and one
		// more leaves none.
		assertEquals(4, ingots.func_190916_E());
		miner.useMoney(74);
		assertTrue(miner.hasMoney());
		miner.useMoney(1);
		assertFalse(miner.hasMoney());
	}

	@Test
	public void withAJobAndNoMoneyItAsksTheNearestPlayerInReach() {
		EntityMiner miner = minerAtHut(EnumJob.MINER, 0);
		// From x=1.5, where the miner was spawned, this player is 4.1 blocks away and gets no
		// look; the one added at x=4.5, 3 blocks away, does.
		t.player.func_70107_b(5.6, 64, 0.5);
		t.tick(3);
		assertEquals(0, miner.func_70671_ap().func_180423_e(), 0);
		EntityPlayer nearer = new EntityPlayer(t.world);
		nearer.func_70107_b(4.5, 64, 0.5);
		t.world.func_72838_d(nearer);
		t.tick(3);
		assertEquals(4.5, miner.func_70671_ap().func_180423_e(), 0);
		assertEquals(64 + nearer.func_70047_e(), miner.func_70671_ap().func_180422_f(), 1e-5);
		assertTrue(miner.func_70781_l());
	}

	@Test
	public void minerHangsRopesAndMinesAroundTheShaftLevelByLevel() {
		EntityMiner miner = minerAtHut(EnumJob.MINER, 10);
		// Two blocks are set in the y=62 level that the miner must leave in place.
		t.world.func_175656_a(new BlockPos(2, 62, 2), Blocks.field_150357_h.func_176223_P());
		t.world.func_175656_a(new BlockPos(-2, 62, -2), Blocks.field_150340_R.func_176223_P());
		// An air gap beside the shaft, one level down.
		t.world.func_175698_g(new BlockPos(1, 61, 0));
		walksOverToAsk(miner);
		// Two ingots are paid: the first click takes one, and the second click passes the same
		// stack back and takes the other.
		click(miner, new ItemStack(Items.field_151042_j, 2));
		click(miner, t.player.func_184586_b(EnumHand.MAIN_HAND));
		t.tick(30);
		// Thirty ticks in, the block under the hut is still stone; by 70 ticks a rope hangs there.
		assertSame(Blocks.field_150348_b, t.block(hut.func_177977_b()));
		t.tick(40);
		assertSame(MinerGolems.golems_rope, t.block(hut.func_177977_b()));
		int ticks = 70;
		// Ticks until the block beside the shaft at y=62 is mined, stopping at 3000 ticks in all.
		for (; ticks < 3000 && !t.world.func_175623_d(new BlockPos(1, 62, 0)); ticks++) t.tick(1);
		// The air gap below that block has been filled with scaffold.
		assertSame(MinerGolems.golems_scaffold, t.block(new BlockPos(1, 61, 0)));
		t.tick(7000 - ticks);
		assertSame(MinerGolems.golems_rope, t.block(new BlockPos(0, 62, 0)));
		assertSame(MinerGolems.golems_rope, t.block(new BlockPos(0, 61, 0)));
		assertEquals(8, chest().getStackInSlot(0).func_190916_E());
		for (BlockPos mined : new BlockPos[] { new BlockPos(1, 62, 0), new BlockPos(4, 62, 4), new BlockPos(-4, 62, 1) })
			assertTrue(t.world.func_175623_d(mined));
		assertSame(stone, itemsAt(new BlockPos(4, 62, 4)).get(0).func_92059_d().func_77973_b());
		// Neither block set at the start of the test is mined.
		assertSame(Blocks.field_150357_h, t.block(new BlockPos(2, 62, 2)));
		assertSame(Blocks.field_150340_R, t.block(new BlockPos(-2, 62, -2)));
		// Five blocks out on x is left unmined, while four out on both x and z was mined.
		assertSame(Blocks.field_150348_b, t.block(new BlockPos(5, 62, 0)));
		// the next level is begun from the ring next to the rope
		int mined = 0;
		for (BlockPos next : new BlockPos[] { new BlockPos(1, 61, 0), new BlockPos(-1, 61, 0), new BlockPos(0, 61, 1), new BlockPos(0, 61, -1) })
			mined += t.world.func_175623_d(next) ? 1 : 0;
		assertTrue(mined > 0);
	}

	@Test
	public void outOfMoneyItClimbsUpAndAsksAgain() {
		int[] values = Config.values;
		// One ingot buys 2 here, and the original array is put back in the finally block.
		Config.values = new int[] { 2 };
		try {
			EntityMiner miner = minerAtHut(EnumJob.MINER, 10);
			walksOverToAsk(miner);
			click(miner, new ItemStack(Items.field_151042_j));
			t.player.func_70107_b(2.5, 64, 0.5);
			// After 600 ticks two item entities lie in the world, the miner is back above the hut,
			// and it looks at the player's x.
			t.tick(600);
			assertEquals(2, t.all(EntityItem.class).size());
			assertTrue(miner.field_70163_u > hut.func_177956_o());
			assertEquals(2.5, miner.func_70671_ap().func_180423_e(), 0);
		} finally {
			Config.values = values;
		}
	}

	@Test
	public void cleanerSendsWhatLiesAroundUpTheRopeToTheHutsChest() {
		EntityMiner miner = minerAtHut(EnumJob.CLEANER, 0);
		// A rope column down to y=60, with a three-block tunnel off it at y=60 and 61 that holds
		// two stones.
		hangRopes(60);
		for (int x = 1; x <= 3; x++) {
			t.world.func_175698_g(new BlockPos(x, 60, 0));
			t.world.func_175698_g(new BlockPos(x, 61, 0));
		}
		t.world.func_72838_d(new EntityItem(t.world, 2.5, 60, 0.5, new ItemStack(stone)));
		t.world.func_72838_d(new EntityItem(t.world, 3.5, 60, 0.5, new ItemStack(stone)));
		walksOverToAsk(miner);
		click(miner, new ItemStack(Items.field_151042_j));
		t.tick(400);
		// Both stones are off the ground after 400 ticks.
		assertTrue(t.all(EntityItem.class).isEmpty());
		// Two rounds of 30 empty-handed clicks on the top rope, 100 ticks apart, pull the buckets
		// up, and both stones end up somewhere in the hut's chest.
		for (int i = 0; i < 30; i++) t.rightClick(new BlockPos(0, 62, 0), EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		t.tick(100);
		for (int i = 0; i < 30; i++) t.rightClick(new BlockPos(0, 62, 0), EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		int stones = 0;
		for (int slot = 0; slot < chest().getSlots(); slot++)
			if (chest().getStackInSlot(slot).func_77973_b() == stone) stones += chest().getStackInSlot(slot).func_190916_E();
		assertEquals(2, stones);
	}

	/** A miner with no money at the end of a rope of two. */
	private EntityMiner atRopeEnd() {
		EntityMiner miner = minerAtHut(EnumJob.MINER, 0);
		hangRopes(61);
		// The miner is put straight beside the rope's lower end with its hut already set, which
		// skips the hut search.
		miner.func_70634_a(1.5, 62, 0.5);
		miner.setHutPos(hut);
		return miner;
	}

	@Test
	public void outOfMoneyAtTheShaftBottomItClimbsPastAPlayerOutOfReach() {
		EntityMiner miner = atRopeEnd();
		// inside the square it looks in, but more than 4 blocks away
		t.player.func_70107_b(5.5, 64, 3.5);
		// With no one in reach, it climbs up past the hut's level.
		t.tick(100);
		assertTrue(miner.field_70163_u > hut.func_177956_o());
	}

	/** A paid miner that has begun to climb down a rope of five. */
	private EntityMiner climbingDown() {
		EntityMiner miner = minerAtHut(EnumJob.MINER, 0);
		hangRopes(58);
		click(miner, new ItemStack(Items.field_151042_j));
		for (int i = 0; i < 100 && miner.field_70163_u >= hut.func_177956_o(); i++) t.tick(1);
		return miner;
	}

	/** The player breaks the hut and then places one off to the side and lower: the miner takes to it without jumping into its column. */
	private void hutReplacedUnder(EntityMiner miner) {
		t.world.func_175698_g(hut);
		t.tick(1);
		t.place(MinerGolems.golems_hut_small, new BlockPos(10, 60, 0), t.player);
		t.tick(3);
		assertEquals(new BlockPos(10, 60, 0), miner.getHutPos());
		// An x below 5 shows it has not crossed over to the new hut at x=10.
		assertTrue(miner.field_70165_t < 5);
	}

	@Test
	public void climbingUpWhenItsHutIsReplacedItLetsGoOfTheOldRope() {
		EntityMiner miner = atRopeEnd();
		// The player is 20 blocks off, so nobody is in reach, and within 5 ticks the miner is
		// climbing.
		t.player.func_70107_b(20.5, 64, 0.5);
		t.tick(5);
		assertTrue(miner.field_70163_u > 62);
		hutReplacedUnder(miner);
	}

	@Test
	public void climbingDownWhenItsHutIsReplacedItLetsGoOfTheOldRope() {
		hutReplacedUnder(climbingDown());
	}

	@Test
	public void aRopeCutUnderAClimbingDownMinerStopsIt() {
		EntityMiner miner = climbingDown();
		// The rope right under the hut is removed; after 100 ticks the miner is still above y=61
		// rather than down the shaft.
		t.world.func_175698_g(hut.func_177977_b());
		t.tick(100);
		assertTrue(miner.field_70163_u > 61);
	}

	@Test
	public void switchedToCleanerWhileMiningItGathers() {
		EntityMiner miner = minerAtHut(EnumJob.MINER, 10);
		click(miner, new ItemStack(Items.field_151042_j));
		// Waits up to 100 ticks for mining to begin, then switches MINER to CLEANER with one empty
		// click.
		for (int i = 0; i < 100 && !miner.isMining(); i++) t.tick(1);
		click(miner, ItemStack.field_190927_a);
		t.world.func_72838_d(new EntityItem(t.world, 2.5, 64, 0.5, new ItemStack(stone)));
		t.tick(50);
		// The stone dropped beside it is now the stack it carries.
		assertSame(stone, miner.getStack().func_77973_b());
	}

	@Test
	public void inWaterItWalksToADrySpot() {
		t.stone(6, 60, 63);
		// One water block at ground level with the miner spawned in it; 40 ticks later the miner
		// stands in air on stone.
		t.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P());
		EntityMiner miner = new EntityMiner(t.world, new BlockPos(0, 63, 0));
		t.world.func_72838_d(miner);
		t.tick(40);
		assertSame(Blocks.field_150350_a, t.block(miner.func_180425_c()));
		assertSame(Blocks.field_150348_b, t.block(miner.func_180425_c().func_177977_b()));
	}
}
