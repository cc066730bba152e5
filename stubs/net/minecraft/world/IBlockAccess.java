// Stand-in for the game's IBlockAccess: holds only what the mod calls.
package net.minecraft.world;

/**
 * Empty here; the game's interface declares getBlockState and more.
 */
public interface IBlockAccess {}
