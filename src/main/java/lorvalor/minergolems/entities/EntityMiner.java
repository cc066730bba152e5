/*
 * A creature that works from a hut block. Nine AI tasks, registered under the numbers 0 to 8, do
 * the work and share its state through the public accessors: hut position, job, carried stack,
 * money, mining counter, idle timer and asking flag. Player interaction either steps through the
 * jobs or turns a listed item into money. The remaining methods are helpers the tasks call to walk
 * to blocks, find the rope column under the hut and test where the miner can stand.
 */
package lorvalor.minergolems.entities;

import java.util.Arrays;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import lorvalor.minergolems.Config;
import lorvalor.minergolems.Util;
import lorvalor.minergolems.blocks.BlockGolemsHut;
import lorvalor.minergolems.blocks.BlockGolemsRope;
import lorvalor.minergolems.entities.ai.MinerAI_0_GetOutOfWater;
import lorvalor.minergolems.entities.ai.MinerAI_1_FindHut;
import lorvalor.minergolems.entities.ai.MinerAI_2_DeliverItem;
import lorvalor.minergolems.entities.ai.MinerAI_3_RequestPayment;
import lorvalor.minergolems.entities.ai.MinerAI_4_GoUp;
import lorvalor.minergolems.entities.ai.MinerAI_5_GoDown;
import lorvalor.minergolems.entities.ai.MinerAI_6_GrabDroppedItem;
import lorvalor.minergolems.entities.ai.MinerAI_7_FindAndBreakBlock;
import lorvalor.minergolems.entities.ai.MinerAI_8_GoNearbyHut;

public class EntityMiner extends EntityCreature {
	
	/**
	 * Order matters here: pathToFaceOf tries the faces in this sequence, so a spot above wins over
	 * the sides at the same distance.
	 */
	public static final EnumFacing[] allFacesButDown = { EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST };
	private static final double speed = 0.5;
	
	public enum EnumJob { NOTHING, MINER, CLEANER }
	
	/**
	 * Null until a task sets it, and it can keep pointing at a block that is no longer a hut,
	 * which is what hasHut checks.
	 */
	private BlockPos hutPos;
	private EnumJob job = EnumJob.NOTHING;
	private ItemStack stack = ItemStack.field_190927_a;
	/**
	 * Lowered by useMoney with no floor, so it can go below zero; hasMoney is true only above
	 * zero.
	 */
	private int money;
	private int mining;
	/**
	 * Raised by one on each call of the override below and cleared only through resetIdleTimer.
	 */
	private int idleTimer;
	private boolean asking;
	
	public EntityMiner(World world) {
		super(world);
	}
	
	public EntityMiner(World world, BlockPos pos) {
		this(world);
		func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
	}
	
	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(0, new MinerAI_0_GetOutOfWater(this));
		field_70714_bg.func_75776_a(1, new MinerAI_1_FindHut(this));
		field_70714_bg.func_75776_a(2, new MinerAI_2_DeliverItem(this));
		field_70714_bg.func_75776_a(3, new MinerAI_3_RequestPayment(this));
		field_70714_bg.func_75776_a(4, new MinerAI_4_GoUp(this));
		field_70714_bg.func_75776_a(5, new MinerAI_5_GoDown(this));
		field_70714_bg.func_75776_a(6, new MinerAI_6_GrabDroppedItem(this));
		field_70714_bg.func_75776_a(7, new MinerAI_7_FindAndBreakBlock(this));
		field_70714_bg.func_75776_a(8, new MinerAI_8_GoNearbyHut(this));
	}
	
	@Override
	public void func_70071_h_() {
		idleTimer++;
		super.func_70071_h_();
	}
	
	/**
	 * An empty main hand cycles the job; an offered item pays its value and is taken.
	 */
	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack held = player.func_184586_b(hand);
		if (!Util.isValid(held)) {
			if (hand != EnumHand.MAIN_HAND) return false;
			// Steps through EnumJob in declared order and wraps: MINER (1) becomes 2, CLEANER, and
			// CLEANER (2) becomes 3 % 3 = 0, NOTHING.
			job = EnumJob.values()[(job.ordinal() + 1) % EnumJob.values().length];
			resetMining();
			player.func_145747_a(new TextComponentString("Job: " + job.name().toLowerCase()));
			return true;
		}
		// Offers and values are paired by index: an item whose registry name is Config.offers[i]
		// adds Config.values[i].
		int offer = Arrays.asList(Config.offers).indexOf(held.func_77973_b().getRegistryName().toString());
		// An unlisted item is refused and its stack is left as it was.
		if (offer < 0) return false;
		money += Config.values[offer];
		// Exactly one item is taken per click, whatever the stack size.
		held.func_190918_g(1);
		return true;
	}
	
	public boolean hasHut() {
		return hutPos != null && field_70170_p.func_180495_p(hutPos).func_177230_c() instanceof BlockGolemsHut;
	}
	
	public BlockPos getHutPos() { return hutPos; }
	
	public void setHutPos(BlockPos hutPos) { this.hutPos = hutPos; }
	
	public int getHutRange(World world) {
		// The cast assumes the block at hutPos is a hut, so callers must check hasHut first.
		return ((BlockGolemsHut) world.func_180495_p(hutPos).func_177230_c()).range;
	}
	
	public boolean goToHut() {
		return path(hutPos.func_177984_a());
	}
	
	/**
	 * The lowest rope of the column right under the hut, the hut itself while none hangs there.
	 */
	public BlockPos getRopePos() {
		if (!hasHut()) return null;
		// Example: a hut at y=63 with ropes at 62 and 61 returns y=61; with no rope below it, the
		// hut itself at 63 is returned.
		BlockPos pos = hutPos;
		while (field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockGolemsRope)
			pos = pos.func_177977_b();
		return pos;
	}
	
	public boolean hasMoney() { return money > 0; }
	
	public void useMoney(int amount) { money -= amount; }
	
	public EnumJob getJobEnum() { return job; }
	
	public boolean hasStack() { return Util.isValid(stack); }
	
	public ItemStack getStack() { return stack; }
	
	public void setStack(ItemStack stack) { this.stack = stack; }
	
	public void increaseMining(int amount) { mining += amount; }
	
	public int getMining() { return mining; }
	
	public void resetMining() { mining = 0; }
	
	public boolean isMining() { return mining > 0; }
	
	public void setAsking(boolean asking) { this.asking = asking; }
	
	public void resetIdleTimer() { idleTimer = 0; }
	
	public int getIdleTimer() { return idleTimer; }
	
	/**
	 * Idle once 200 ticks pass without a task; every 100th tick it is not, so tasks look again.
	 */
	public boolean isIdle() {
		// Examples: 200 is not idle because it is not above 200, 250 is idle, 300 is not because
		// 300 % 100 == 0, and 301 is idle again.
		return idleTimer > 200 && idleTimer % 100 != 0;
	}
	
	public double getSpeed() { return speed; }
	
	public boolean path(BlockPos pos) {
		return func_70661_as().func_75492_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), speed);
	}
	
	public boolean path(Vec3d vec) {
		return func_70661_as().func_75492_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, speed);
	}
	
	/**
	 * A path to the nearest free spot 1 to distance blocks out from one of pos's faces, down aside.
	 */
	public boolean pathToFaceOf(BlockPos pos, int distance) {
		// Nearer distances are tried first, and within one distance the faces are tried in
		// allFacesButDown order; the first spot with no collision box that a path reaches wins.
		for (int i = 1; i <= distance; i++)
			for (EnumFacing face : allFacesButDown) {
				BlockPos spot = pos.func_177967_a(face, i);
				if (Util.canEntityGoTo(field_70170_p, spot) && path(spot))
					return true;
			}
		return false;
	}
	
	public boolean canStand(BlockPos pos) {
		// Needs the block's upper face to be solid and both blocks above it to be free of
		// collision boxes.
		return field_70170_p.func_180495_p(pos).isSideSolid(field_70170_p, pos, EnumFacing.UP)
				&& Util.canEntityGoTo(field_70170_p, pos.func_177984_a()) && Util.canEntityGoTo(field_70170_p, pos.func_177982_a(0, 2, 0));
	}
}
