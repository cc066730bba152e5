// Stand-in for the game's Render: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {

	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager) { field_76990_c = renderManager; }

	protected abstract ResourceLocation func_110775_a(T entity);
}
