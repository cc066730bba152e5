// Stand-in for the loader's Capability: holds only what the mod calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {}
