/*
 * Draws every bucket entity with one texture from the minergolems domain. The constructor only
 * hands the manager on, and the texture lookup ignores the entity it is given.
 */
package lorvalor.minergolems.entities.render;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import lorvalor.minergolems.entities.EntityGolemsBucket;

public class RenderGolemsBucket extends Render<EntityGolemsBucket> {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("minergolems", "textures/entity/golems_bucket.png");
	
	public RenderGolemsBucket(RenderManager manager) {
		super(manager);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityGolemsBucket entity) {
		return TEXTURE;
	}
}
