/*
 * Registers the mod's two entity types when Forge's entity registry event fires, taking numeric
 * IDs from a counter. registerEntity picks the EntityRegistry.registerModEntity overload with egg
 * colours only when exactly two colours are passed.
 */
package lorvalor.minergolems.register;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.entities.EntityGolemsBucket;
import lorvalor.minergolems.entities.EntityMiner;

@Mod.EventBusSubscriber(modid = "minergolems")
public class RegisterEntities {
	
	/**
	 * Static and never reset, so IDs follow call order: miner gets 1 and golems_bucket gets 2.
	 */
	private static int nextId = 1;
	
	@SuppressWarnings("unchecked")
	public static void registerEntity(String entityName, Class<? extends Entity> entityClass, Object mod, int trackingRange, Integer...eggColors) {
		int id = nextId ++;
	    // Any other count, including none or one, uses the overload without colours, so a single
	    // colour is not used.
	    if(eggColors.length == 2)
	        EntityRegistry.registerModEntity(new ResourceLocation("minergolems", entityName), entityClass, entityName, id, mod, trackingRange, 1, true, eggColors[0], eggColors[1]);
	    else
            EntityRegistry.registerModEntity(new ResourceLocation("minergolems", entityName), entityClass, entityName, id, mod, trackingRange, 1, true);
	}
	
	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		// Both entities get a tracking range of 500; only the miner passes two colours, so
		// golems_bucket is registered with no egg.
		registerEntity("miner", EntityMiner.class, MinerGolems.instance, 500, 0xFFFFFF, 0xFF0000);
        registerEntity("golems_bucket", EntityGolemsBucket.class, MinerGolems.instance, 500);
	}

}
