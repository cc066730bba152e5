// Stand-in for the game's EntityLiving: holds only what the mod calls; runs its AI tasks and navigator every tick.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {

	public final EntityAITasks field_70714_bg = new EntityAITasks();
	private final EntityLookHelper lookHelper = new EntityLookHelper();
	private final PathNavigate navigator = new PathNavigate(this);

	public EntityLiving(World world) { super(world); func_184651_r(); }

	protected void func_184651_r() {}

	public PathNavigate func_70661_as() { return navigator; }

	public EntityLookHelper func_70671_ap() { return lookHelper; }

	public int func_184649_cE() { return 10; }

	public int func_70646_bf() { return 40; }

	public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_184645_a(player, hand); }

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

	/**
	 * Only the task list and navigator run here, while the game also runs target tasks and the
	 * move, look and jump helpers, so a look target is stored but never turned to.
	 */
	@Override
	public void func_70071_h_() { super.func_70071_h_(); field_70714_bg.func_75774_a(); navigator.func_75501_e(); }
}
