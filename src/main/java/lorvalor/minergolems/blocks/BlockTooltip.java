/*
 * Declares the addInformation signature that both the hut and rope blocks implement for their
 * tooltip lines.
 */
package lorvalor.minergolems.blocks;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface BlockTooltip {

    void addInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced);

}
