// Stand-in for the game's Render: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {

	protected Render(RenderManager renderManager) {}

	protected abstract ResourceLocation func_110775_a(T entity);
}
