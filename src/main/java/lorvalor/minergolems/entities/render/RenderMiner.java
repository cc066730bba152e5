/*
 * Draws any miner with the stock biped model and one fixed texture from the minergolems domain.
 * The value 0.5F goes to RenderLiving along with the model.
 */
package lorvalor.minergolems.entities.render;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import lorvalor.minergolems.entities.EntityMiner;

public class RenderMiner extends RenderLiving<EntityMiner> {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("minergolems", "textures/entity/miner.png");
	
	public RenderMiner(RenderManager manager) {
		super(manager, new ModelBiped(), 0.5F);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityMiner entity) {
		return TEXTURE;
	}
}
