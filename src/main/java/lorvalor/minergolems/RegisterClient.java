/*
 * Registers the miner entity's renderer when the model registry event fires, handing
 * RenderingRegistry a factory that builds a RenderMiner from a given RenderManager.
 */
package lorvalor.minergolems;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import lorvalor.minergolems.entities.EntityMiner;
import lorvalor.minergolems.entities.render.RenderMiner;

@Mod.EventBusSubscriber(modid = MinerGolems.MODID)
public class RegisterClient {
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenders(ModelRegistryEvent regEvent) {
        // The factory lets RenderingRegistry build the renderer later with its own RenderManager;
        // each call returns a new RenderMiner.
        registerEntityRender(EntityMiner.class, new IRenderFactory<EntityMiner>() {
            @Override
            public RenderMiner createRenderFor(RenderManager manager) {
                return new RenderMiner(manager);
            }

        });
    }

    public static void registerEntityRender(Class<? extends Entity> entityClass, IRenderFactory<EntityMiner> renderFactory){
        RenderingRegistry.registerEntityRenderingHandler(EntityMiner.class, renderFactory);
    }
}
