// Stand-in for the game's EnumHand: holds only what the mod calls.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
