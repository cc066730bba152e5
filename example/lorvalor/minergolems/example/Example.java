/*
 * Runs the mod's start-up once without a game loader, using three registries of its own, and main
 * prints what that start-up registered. load() builds the mod object, registers and syncs the
 * settings, then calls preInit, the block, item and entity registration handlers, model and
 * renderer registration, and init, in that order. The registration events wrap the static
 * registries, so whatever the handlers add can be read back from BLOCKS, ITEMS and ENTITIES
 * afterwards.
 */
package lorvalor.minergolems.example;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.ForgeRegistry;

import lorvalor.minergolems.Config;
import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.RegisterClient;
import lorvalor.minergolems.register.RegisterBlocks;
import lorvalor.minergolems.register.RegisterEntities;
import lorvalor.minergolems.register.client.RegisterModels;

/**
 * Does the loader's part for an integrated client: loads the mod and fires its events.
 */
public class Example {
	
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>();
	/**
	 * Guards load(). It is set under the class lock, so concurrent callers run the start-up only
	 * once.
	 */
	private static boolean loaded;
	
	public static synchronized void load() {
		if (loaded) return;
		// Set before any step runs, so a step that throws leaves it true and later calls return at
		// once without retrying.
		loaded = true;
		MinerGolems mod = new MinerGolems();
		ConfigManager.register(Config.class);
		// Settings are synced before preInit, so a settings file written ahead of the first load()
		// call has already been read when preInit runs.
		ConfigManager.sync(MinerGolems.MODID, net.minecraftforge.common.config.Config.Type.INSTANCE);
		mod.preInit(new FMLPreInitializationEvent());
		RegisterBlocks.registerBlocks(new RegistryEvent.Register<>(BLOCKS));
		RegisterBlocks.registerItems(new RegistryEvent.Register<>(ITEMS));
		RegisterEntities.registerEntities(new RegistryEvent.Register<>(ENTITIES));
		RegisterModels.registerModels(new ModelRegistryEvent());
		RegisterClient.registerEntityRenders(new ModelRegistryEvent());
		mod.init(new FMLInitializationEvent());
	}
	
	public static void main(String[] args) {
		load();
		for (Block block : BLOCKS.getValuesCollection())
			System.out.println("block  " + block.getRegistryName() + "  " + block.func_149739_a());
		for (Item item : ITEMS.getValuesCollection())
			System.out.println("item   " + item.getRegistryName() + "  " + item.func_77658_a() + "  model " + ModelLoader.MODELS.get(item));
		// Entity entries are read from EntityRegistry.ENTRIES here, not from ENTITIES.
		for (EntityEntry entry : EntityRegistry.ENTRIES.values())
			System.out.println("entity " + entry.getRegistryName() + "  id " + entry.id + "  range " + entry.trackingRange
					+ "  egg " + (entry.egg == null ? "none" : Arrays.toString(Arrays.stream(entry.egg).mapToObj(Integer::toHexString).toArray())));
		// Each factory gets a fresh RenderManager and only the renderer's class name is printed,
		// for example EntityMiner -> RenderMiner.
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> render : RenderingRegistry.FACTORIES.entrySet())
			System.out.println("render " + render.getKey().getSimpleName() + " -> " + render.getValue().createRenderFor(new RenderManager()).getClass().getSimpleName());
	}
}
