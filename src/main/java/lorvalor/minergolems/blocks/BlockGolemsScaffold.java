/*
 * A block whose box fills only the top six sixteenths of its space and which is solid on its upper
 * face alone. It drops nothing, both box methods return the same BOUNDBOX, and its flags shape how
 * BlockGolemsRope treats it above or below a rope.
 */
package lorvalor.minergolems.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockGolemsScaffold extends Block {

    private static final double F = 1/16D;
    /**
     * y starts at 10/16 = 0.625, leaving a 6/16 layer at the top of the block.
     */
    private static final AxisAlignedBB BOUNDBOX = new AxisAlignedBB(0,10*F,0,1,1,1);

    public BlockGolemsScaffold() {
        super(Material.field_151575_d);
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random random) {
        return 0;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BOUNDBOX;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos){
        return BOUNDBOX;
    }

    @Override
    public boolean func_149730_j(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    /**
     * Only UP is solid, so a rope directly below reads hasSolidTop false in testAndBreak and, this
     * not being a rope, hut or container, is removed.
     */
    @Override
    public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side) { return side == EnumFacing.UP; }

    /**
     * Returning true means a rope directly above finds support in hasBottom, so that rope's
     * HAS_BOTTOM is false.
     */
    @Override
    public boolean func_185481_k(IBlockState state) { return true; }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        if(face == EnumFacing.UP) return BlockFaceShape.SOLID;
        return BlockFaceShape.UNDEFINED;
    }


}
