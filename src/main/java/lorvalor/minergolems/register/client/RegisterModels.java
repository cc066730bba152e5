/*
 * Client-side subscriber that maps the inventory model of each block's item and each mod item to a
 * model named after its registry name. It also attaches RenderGolemsBucket as the renderer for
 * EntityGolemsBucket. It reads the registry names set in RegisterBlocks.
 */
package lorvalor.minergolems.register.client;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.entities.EntityGolemsBucket;
import lorvalor.minergolems.entities.render.RenderGolemsBucket;

@Mod.EventBusSubscriber(modid = "minergolems", value = Side.CLIENT)
public class RegisterModels {
	
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		for (String regName : MinerGolems.blocks.keySet()) {
			Block block = MinerGolems.blocks.get(regName);
			// The item is looked up from the block rather than stored, so the ItemBlock registered
			// by RegisterBlocks must exist for getRegistryName to give its name.
			Item itemBlock = Item.func_150898_a(block);
			// Only metadata 0 is mapped, with the inventory variant.
			ModelLoader.setCustomModelResourceLocation(itemBlock, 0,
					new ModelResourceLocation(itemBlock.getRegistryName(), "inventory"));
		}
		for (String regName : MinerGolems.items.keySet()) {
			Item item = MinerGolems.items.get(regName);
			ModelLoader.setCustomModelResourceLocation(item, 0,
					new ModelResourceLocation(item.getRegistryName(), "inventory"));
		}
		// The lambda receives the render manager and builds a new RenderGolemsBucket; no handler
		// is registered here for the miner.
		RenderingRegistry.registerEntityRenderingHandler(EntityGolemsBucket.class, manager -> new RenderGolemsBucket(manager));
	}

}
