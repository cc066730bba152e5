// Stand-in for the game's ITooltipFlag: holds only what the mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {}
