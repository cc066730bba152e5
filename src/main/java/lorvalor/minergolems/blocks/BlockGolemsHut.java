/*
 * A hut block whose range sets how far it looks for other huts. When func_180633_a runs for a
 * player placer, the code scans the cube reaching range blocks along every axis from the new
 * position and, if any other hut is inside it, removes this one and hands it back as an item. It
 * also appends three tooltip lines built from the two size strings, and its five remaining boolean
 * overrides all return false.
 */
package lorvalor.minergolems.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockGolemsHut extends Block implements BlockTooltip {

    public final int range;
    private final String rangeString;
    private final String fullSizeString;

    public BlockGolemsHut(int range, String rangeString, String fullSizeString) {
        super(Material.field_151575_d);
        this.range = range;
        this.rangeString = rangeString;
        this.fullSizeString = fullSizeString;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack){
        // Placers that are not players skip the check, so a hut placed that way stays even beside
        // another hut.
        if(!(placer instanceof EntityPlayer)) return;

        boolean otherHutsPresent = checkOtherHutsPresent(world, pos);

        // only one hut may exist within range; drop this one back as an item
        if(otherHutsPresent){
            // The item is spawned only when field_72995_K is false, but the block is cleared in
            // both cases.
            if(!world.field_72995_K) {
                world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this)));
            }
            world.func_175698_g(pos);
        }
    }

    /**
     * Scans (2*range+1)^3 positions and returns at the first hut found; for range 4 that is 9*9*9
     * = 729 reads, less the centre. Any BlockGolemsHut counts, whatever its own range, and the
     * vertical axis is searched as far as the horizontal ones.
     */
    private boolean checkOtherHutsPresent(World world, BlockPos pos) {
        for(int x=-range;x<=range;x++) {
            for (int y = -range; y <= range; y++) {
                for (int z = -range; z <= range; z++) {
                    // Skips the origin; otherwise a hut at pos itself would always count.
                    if(x==0 && y==0 && z==0) { continue; }

                    IBlockState blockState = world.func_180495_p(pos.func_177982_a(x, y, z));
                    if(blockState.func_177230_c() instanceof BlockGolemsHut){ return true; }
                }
            }
        }
        return false;
    }

    @Override
    public void addInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
        // Keeps whatever lines the parent adds before appending these three.
        super.func_190948_a(stack, world, tooltip, advanced);
        tooltip.add("Place me on the ground, preferably flush with the floor.");
        tooltip.add("Place some chests on top or very close, with rope inside.");
        tooltip.add(rangeString + " blocks of radius. " + fullSizeString);
    }

    @Override
    public boolean func_149730_j(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_176214_u(IBlockState state) { return false; }

}
