// Stand-in for the game's RenderLiving: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {

	public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize) { super(renderManager); }
}
