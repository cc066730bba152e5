// Stand-in for the loader's FMLInitializationEvent: holds only what the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {}
