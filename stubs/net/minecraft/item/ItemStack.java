// Stand-in for the game's ItemStack: holds only what the mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {

	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count, damage;

	public ItemStack(Block block) { this(Item.func_150898_a(block)); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item func_77973_b() { return item; }

	/**
	 * Only a null item or a count of zero or less counts as empty in this stub, while the game
	 * also treats an air item as empty.
	 */
	public boolean func_190926_b() { return item == null || count <= 0; }

	public int func_190916_E() { return count; }

	public void func_190920_e(int count) { this.count = count; }

	public void func_190918_g(int amount) { count -= amount; }

	public int func_77976_d() { return item.maxStackSize; }

	public int func_77952_i() { return damage; }

	public void func_77964_b(int damage) { this.damage = damage; }

	public int func_77958_k() { return item.maxDamage; }

	public boolean func_77951_h() { return func_77958_k() > 0 && damage > 0; }

	public ItemStack func_77946_l() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
}
