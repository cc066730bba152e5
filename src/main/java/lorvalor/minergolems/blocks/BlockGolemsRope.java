/*
 * A rope block that must hang from something and serves as the drop-off point for bucket entities.
 * Through func_180639_a a player's held stack goes to tryDeliver, which either spawns an
 * EntityGolemsBucket holding it so the hand is emptied, or else lifts every bucket along the
 * connected rope column. func_180633_a and func_189540_a both call testAndBreak, which removes the
 * rope unless the block above supports it; the second then recomputes HAS_BOTTOM from the block
 * below. The state holds one boolean, stored as metadata 1 or 0.
 */
package lorvalor.minergolems.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import lorvalor.minergolems.MinerGolems;
import lorvalor.minergolems.Util;
import lorvalor.minergolems.entities.EntityGolemsBucket;

public class BlockGolemsRope extends Block implements BlockTooltip {

    /**
     * Set from hasBottom: true when the block below is neither a rope nor returns true from
     * func_185481_k.
     */
    public static final PropertyBool HAS_BOTTOM = PropertyBool.func_177716_a("has_bottom");
    private static final double F = 1/16D;
    /**
     * In sixteenths: x from 6 to 10, full height, z from 1 to 15, a strip 4/16 wide and 14/16
     * deep.
     */
    private static final AxisAlignedBB BOUNDBOX = new AxisAlignedBB(F * 6,0,F,F * 10,1,F*15);

    public BlockGolemsRope() {
        super(Material.field_151580_n);
        // The default state has HAS_BOTTOM false; getStateForPlacement computes the real value.
        func_180632_j(func_176223_P().func_177226_a(HAS_BOTTOM, false));
    }

    @Override
    public void addInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, world, tooltip, advanced);
        tooltip.add("Place me under containers, and right click me with items.");
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ){
        // Off-hand and sneaking clicks return false; every other click returns true even when
        // nothing was delivered.
        if(hand.equals(EnumHand.OFF_HAND) || player.func_70093_af()) return false;
        ItemStack handStack = player.func_184586_b(hand);
        // The hand is emptied whenever tryDeliver returns true, even where field_72995_K kept it
        // from spawning the bucket, so the whole stack is taken at once.
        if(tryDeliver(0.2, world, pos, handStack)) {
            player.func_184611_a(hand, ItemStack.field_190927_a);
        }
        return true;
    }

    /**
     * value is how far each bucket moves up on the lifting path; the click handler passes 0.2.
     * Returns true only when a new bucket was accepted.
     */
    public boolean tryDeliver(double value, World world, BlockPos pos, ItemStack handStack) {
        final boolean handStackIsValid = Util.isValid(handStack);
        // Looks only inside this one block's box, so a bucket elsewhere on the column does not
        // block a new delivery here.
        final boolean otherBucketExist = world.func_72872_a(EntityGolemsBucket.class, new AxisAlignedBB(pos)).size() > 0;
        // An invalid stack or a bucket already at this block both lead to the lifting branch
        // instead.
        if(handStackIsValid && !otherBucketExist) {
            if (!world.field_72995_K) {
                EntityGolemsBucket entityBucket = new EntityGolemsBucket(world, pos, handStack);
                world.func_72838_d(entityBucket);
            }
            return true;
        } else {
            // no new delivery: pull up every bucket hanging along this rope column
            if (!world.field_72995_K) {
                int nRopeUp= this.getAllRopes(world, pos, true);
                int nRopeDown = this.getAllRopes(world, pos, false);
                // Example: ropes at y-1, y and y+1 give nRopeUp 2 and nRopeDown 3, so the box runs
                // from y-3 to y+2 in height, reaching two blocks under the lowest rope.
                List<EntityGolemsBucket> entities = world.func_72872_a(EntityGolemsBucket.class, new AxisAlignedBB(pos.func_177958_n(),pos.func_177956_o()-nRopeDown,pos.func_177952_p(),pos.func_177958_n()+1,pos.func_177956_o()+nRopeUp,pos.func_177952_p()+1));

                for (EntityGolemsBucket entityGolemsBucket : entities) {
                    entityGolemsBucket.moveUp(value);
                }
            }
            // Returns false even after lifting, so the caller leaves the held stack alone.
            return false;
        }
    }

    /**
     * Counts consecutive ropes starting with pos itself; a non-rope pos yields 0 upward or 1
     * downward. The extra one on the downward count stretches the search box one block lower.
     */
    private int getAllRopes(World world, BlockPos pos, boolean up) {
        int count = 0;
        // Compares against the single golems_rope instance rather than the class.
        while(world.func_180495_p(pos).func_177230_c() == MinerGolems.golems_rope){
            count++;
            pos = up? pos.func_177984_a() : pos.func_177977_b();
        }
        return count+(up?0:1);
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack){
        this.testAndBreak(world, pos);
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return func_176223_P().func_177226_a(HAS_BOTTOM, this.hasBottom(world, pos));
    }

    @Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // True means the block was removed, so the state write below is skipped for the cleared
        // position; otherwise HAS_BOTTOM follows the block below whenever func_189540_a runs.
        boolean broke = this.testAndBreak(world, pos);
        if(!broke) {
            world.func_175656_a(pos, func_176223_P().func_177226_a(HAS_BOTTOM, this.hasBottom(world, pos)));
        }
    }

    private boolean testAndBreak(World world, BlockPos pos) {
        BlockPos posUp = pos.func_177984_a();
        // Any one of these four supports above keeps the rope, so ropes can chain down from a
        // container, a hut, another rope or a block solid on its underside.
        final boolean hasContainerOnTop = Util.getItemHandler(world, posUp) != null;
        final boolean hasSolidTop = world.func_180495_p(posUp).isSideSolid(world, posUp, EnumFacing.DOWN);
        final boolean hasRopeOnTop = world.func_180495_p(posUp).func_177230_c() instanceof BlockGolemsRope;
        final boolean hasHutOnTop = world.func_180495_p(posUp).func_177230_c() instanceof BlockGolemsHut;

        if(!hasSolidTop && !hasRopeOnTop && !hasHutOnTop && !hasContainerOnTop) {
            if(!world.field_72995_K) {
                // Spawns the item at the block centre, +0.5 on each axis, only while field_72995_K
                // is false; the block is cleared in both cases.
                world.func_72838_d(new EntityItem(world, pos.func_177958_n()+0.5F, pos.func_177956_o()+0.5F, pos.func_177952_p()+0.5F, new ItemStack(this)));
            }
            world.func_175698_g(pos);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Example: air below gives true; another rope, or a block whose func_185481_k returns true
     * such as BlockGolemsScaffold, gives false.
     */
    private boolean hasBottom(World world, BlockPos pos) {
        final BlockPos posDown = pos.func_177977_b();
        final IBlockState stateDown = world.func_180495_p(posDown);
        final boolean hasRopeBelow = stateDown.func_177230_c() instanceof BlockGolemsRope;
        final boolean hasSolidBlockBelow = stateDown.func_177230_c().func_185481_k(stateDown);
        return !hasRopeBelow && !hasSolidBlockBelow;
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, HAS_BOTTOM); }

    /**
     * Any non-zero meta reads as true, while func_176201_c only ever writes 0 or 1.
     */
    @Override
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(HAS_BOTTOM, meta != 0); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(HAS_BOTTOM) ? 1 : 0; }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return BOUNDBOX;
    }

    /**
     * Returns Block.field_185506_k instead of BOUNDBOX, so this box differs from the one above.
     */
    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos){
        return Block.field_185506_k;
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
     * No face is solid, so a rope under a rope is kept by hasRopeOnTop in testAndBreak, not by
     * hasSolidTop.
     */
    @Override
    public boolean isSideSolid(IBlockState base_state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return false;
    }

    @Override
    public boolean func_185481_k(IBlockState state) { return false; }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }


}
