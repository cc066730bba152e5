// Stand-in for the game's EntityLivingBase: holds only what the mod calls; a stack per hand.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a };
	private final Random rand = new Random();

	public EntityLivingBase(World world) { super(world); }

	public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }

	public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	public Random func_70681_au() { return rand; }
}
