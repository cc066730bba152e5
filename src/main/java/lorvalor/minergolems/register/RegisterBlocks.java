/*
 * Registers every block and item in MinerGolems' blocks and items maps when Forge fires its
 * registry events. Each map key becomes both the registry path under the minergolems namespace and
 * the suffix after "minergolems.". The item event also builds one ItemBlock per block, so every
 * block must already be in the map by then.
 */
package lorvalor.minergolems.register;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.blocks.BlockTooltip;

@Mod.EventBusSubscriber(modid = "minergolems")
public class RegisterBlocks {
	
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		// Keys are looked up one by one; a key mapped to null throws on setRegistryName.
		for (String regName : MinerGolems.blocks.keySet()) {
			Block block = MinerGolems.blocks.get(regName);
			block.setRegistryName(new ResourceLocation("minergolems", regName));
			block.func_149663_c("minergolems." + regName);
			event.getRegistry().register(block);
		}
	}
	
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		for (String regName : MinerGolems.items.keySet()) {
			Item item = MinerGolems.items.get(regName);
			item.setRegistryName(new ResourceLocation("minergolems", regName));
			item.func_77655_b("minergolems." + regName);
			event.getRegistry().register(item);
		}
		// Reusing the block keys gives each ItemBlock its block's registry name, which
		// RegisterModels reads back for the model location.
		for (String regName:MinerGolems.blocks.keySet()) {
			Block block = MinerGolems.blocks.get(regName);
			// The cast in the override holds because this subclass is created only when the block
			// is a BlockTooltip, which appends its own lines after the default tooltip.
			ItemBlock itemBlock = block instanceof BlockTooltip ?
					new ItemBlock(block) {
						@Override
						public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {
							super.func_77624_a(stack, world, tooltip, flag);
							((BlockTooltip)field_150939_a).addInformation(stack, world, tooltip, flag);
						}
					} :
					new ItemBlock(block);
			// Sharing the block's name is allowed because blocks and items live in separate
			// registries.
			itemBlock.setRegistryName(new ResourceLocation("minergolems", regName));
			itemBlock.func_77655_b("minergolems." + regName);
			event.getRegistry().register(itemBlock);
		}
	}
	
}
