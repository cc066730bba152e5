// Stand-in for the loader's FMLPreInitializationEvent: holds only what the mod calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {}
