// Stand-in for the game's TileEntityChest: holds only what the mod calls; 27 slots, handed out as the item-handler capability.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TileEntityChest extends TileEntity implements IItemHandler {

	private final NonNullList<ItemStack> slots = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY; }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return hasCapability(capability, facing) ? (T) this : null; }

	@Override
	public int getSlots() { return slots.size(); }

	@Override
	public ItemStack getStackInSlot(int slot) { return slots.get(slot); }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack in = slots.get(slot);
		boolean same = !in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && in.func_77952_i() == stack.func_77952_i();
		// Stacks merge when item and damage match, up to the item's stack size only, while the
		// game's chest wrapper also compares tags and caps each slot at 64.
		int moved = stack.func_190926_b() || !(same || in.func_190926_b()) ? 0 : Math.min(stack.func_190916_E(), stack.func_77976_d() - (same ? in.func_190916_E() : 0));
		if (moved <= 0) return stack;
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		if (!simulate) {
			ItemStack put = stack.func_77946_l();
			put.func_190920_e(moved + (same ? in.func_190916_E() : 0));
			slots.set(slot, put);
		}
		return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack in = slots.get(slot);
		int moved = Math.min(amount, in.func_190926_b() ? 0 : in.func_190916_E());
		if (moved <= 0) return ItemStack.field_190927_a;
		ItemStack out = in.func_77946_l();
		out.func_190920_e(moved);
		if (!simulate) in.func_190918_g(moved);
		return out;
	}
}
