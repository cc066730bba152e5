/*
 * Checks what a single Example.load() registers and reads. That covers block and item names,
 * translation keys, entity ids, tracking ranges and egg colours, item models and renderers, the
 * settings file and its reload, and a slot count read on the client. The settings file is written
 * in class-level setup before loading, because only the first load() call does any work and it
 * reads the file then.
 */
package lorvalor.minergolems;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import lorvalor.minergolems.entities.EntityGolemsBucket;
import lorvalor.minergolems.entities.EntityMiner;
import lorvalor.minergolems.entities.render.RenderGolemsBucket;
import lorvalor.minergolems.entities.render.RenderMiner;
import lorvalor.minergolems.example.Example;

public class LoadingTest {

	private static final String[] BLOCKS = { "golems_hut_small", "golems_hut_medium", "golems_hut_large", "golems_rope", "golems_scaffold" };

	@BeforeClass
	public static void loadWithSettings() throws IOException {
		Files.createDirectories(Paths.get("config"));
		// Three settings are written: a distance, a blacklist of two block names, and a values
		// array of 1 and 2. offers is not written, and the test below finds its default still in
		// place.
		Files.write(Paths.get("config/minergolems.cfg"), Arrays.asList("min_ask_payment_distance=6.5", "block_blacklist=minecraft:dirt, minecraft:sand", "values=1,2"));
		Example.load();
	}

	@AfterClass
	public static void removeSettings() throws IOException {
		// Deleted after the class so the file does not outlive the tests; the config directory
		// itself is left behind.
		Files.delete(Paths.get("config/minergolems.cfg"));
	}

	private static ResourceLocation name(String path) { return new ResourceLocation("minergolems", path); }

	@Test
	public void blocksItemsAndEntitiesAreRegistered() {
		for (String path : BLOCKS) {
			Block block = Example.BLOCKS.getValue(name(path));
			// Translation keys are minergolems. followed by the path, and each block's item is an
			// ItemBlock and the same item the block maps to.
			assertEquals("minergolems." + path, block.func_149739_a());
			Item item = Example.ITEMS.getValue(name(path));
			assertTrue(item instanceof ItemBlock);
			assertSame(item, Item.func_150898_a(block));
			assertEquals("minergolems." + path, item.func_77658_a());
		}
		assertEquals("minergolems.golems_substance", Example.ITEMS.getValue(name("golems_substance")).func_77658_a());
		EntityEntry miner = EntityRegistry.ENTRIES.get(name("miner")), bucket = EntityRegistry.ENTRIES.get(name("golems_bucket"));
		// The miner has id 1, tracking range 500 and egg colours 0xFFFFFF and 0xFF0000; the bucket
		// has id 2, range 500 and no egg.
		assertEquals(Arrays.asList(1, 500, 0xFFFFFF, 0xFF0000), Arrays.asList(miner.id, miner.trackingRange, miner.egg[0], miner.egg[1]));
		assertEquals(Arrays.asList(2, 500), Arrays.asList(bucket.id, bucket.trackingRange));
		assertNull(bucket.egg);
		World world = new World();
		assertTrue(miner.newInstance(world) instanceof EntityMiner);
		assertTrue(bucket.newInstance(world) instanceof EntityGolemsBucket);
	}

	@Test
	public void clientModelsAndRenderersAreRegistered() {
		for (String path : Stream.concat(Arrays.stream(BLOCKS), Stream.of("golems_substance")).toArray(String[]::new))
			assertEquals("minergolems:" + path + "#inventory", ModelLoader.MODELS.get(Example.ITEMS.getValue(name(path))).toString());
		assertTrue(RenderingRegistry.FACTORIES.get(EntityMiner.class).createRenderFor(new RenderManager()) instanceof RenderMiner);
		assertTrue(RenderingRegistry.FACTORIES.get(EntityGolemsBucket.class).createRenderFor(new RenderManager()) instanceof RenderGolemsBucket);
	}

	@Test
	public void settingsFileIsReadOnLoadAndOnChangeOfThisMod() throws IOException {
		assertEquals(6.5, Config.min_ask_payment_distance, 0);
		assertArrayEquals(new String[] { "minecraft:dirt", "minecraft:sand" }, Config.block_blacklist);
		assertArrayEquals(new int[] { 1, 2 }, Config.values);
		// offers is not in the file, so its first entry keeps its default.
		assertEquals("minecraft:iron_ingot", Config.offers[0]);
		Files.write(Paths.get("config/minergolems.cfg"), Arrays.asList("min_ask_payment_distance=2", "debug_output=true"));
		// A change event for another mod id leaves the settings alone, while one for this mod
		// re-reads the rewritten file.
		Config.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals(6.5, Config.min_ask_payment_distance, 0);
		Config.onConfigChanged(new ConfigChangedEvent.OnConfigChangedEvent(MinerGolems.MODID));
		assertEquals(2, Config.min_ask_payment_distance, 0);
		assertTrue(Config.debug_output);
	}

	@Test
	public void clientInventoryCountIsRead() {
		EntityPlayer player = new EntityPlayer(new World());
		// The player is stored on the object that Minecraft.func_71410_x() returns, which is where
		// UtilClient.countInSlot finds it: 12 ropes in slot 3, and 0 for the empty slot 4.
		Minecraft.func_71410_x().field_71439_g = player;
		player.field_71071_by.field_70462_a.set(3, new ItemStack(Example.ITEMS.getValue(name("golems_rope")), 12));
		assertEquals(12, UtilClient.countInSlot(3));
		assertEquals(0, UtilClient.countInSlot(4));
	}
}
