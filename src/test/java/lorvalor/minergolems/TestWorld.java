/*
 * Builds a world with one player for the mod's tests. The constructor calls Example.load and adds
 * the player. The helpers then fill stone, place blocks, right-click as that player, advance ticks
 * and read back blocks and entities.
 */
package lorvalor.minergolems;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import lorvalor.minergolems.example.Example;

/** A loaded mod and a stand-in world, with a player's actions in it. */
class TestWorld {

	final World world = new World();
	final EntityPlayer player = new EntityPlayer(world);

	TestWorld() {
		Example.load();
		world.func_72838_d(player);
	}

	/** Stone from y=bottom to y=top, x and z from -radius to radius. */
	TestWorld stone(int radius, int bottom, int top) {
		// Both bounds are inclusive, so stone(2, 0, 3) fills 5 by 4 by 5, or 100 positions, and
		// overwrites what was there; it returns this so it can be chained onto construction.
		for (int x = -radius; x <= radius; x++)
			for (int y = bottom; y <= top; y++)
				for (int z = -radius; z <= radius; z++)
					world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		return this;
	}

	/**
	 * The block's item must be an ItemBlock or the cast fails; a new stack is used, so the
	 * placer's hands are left as they were.
	 */
	void place(Block block, BlockPos pos, EntityLivingBase placer) {
		((ItemBlock) Item.func_150898_a(block)).placeBlockAt(new ItemStack(block), placer, world, pos);
	}

	boolean rightClick(BlockPos pos, EnumHand hand, ItemStack held) {
		// The held stack replaces whatever was in that hand so the block's func_180639_a sees it,
		// and the click always hits the top face at its centre.
		player.func_184611_a(hand, held);
		return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, hand, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) world.tick();
	}

	<T extends Entity> List<T> all(Class<T> type) { return world.func_72872_a(type, new AxisAlignedBB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4)); }

	Block block(BlockPos pos) { return world.func_180495_p(pos).func_177230_c(); }
}
