// Stand-in for the game's IProperty: holds only what the mod calls.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {}
