// Stand-in for the loader's ModelRegistryEvent: holds only what the mod calls.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {}
