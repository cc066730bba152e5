// Stand-in for the game's BlockFaceShape: holds only what the mod calls.
package net.minecraft.block.state;

public enum BlockFaceShape { SOLID, UNDEFINED }
