// Stand-in for the game's EntityPlayer: holds only what the mod calls; keeps the chat messages sent to it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final List<ITextComponent> messages = new ArrayList<>();

	public EntityPlayer(World world) { super(world); }

	public void func_145747_a(ITextComponent message) { messages.add(message); }
}
