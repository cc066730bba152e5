// Stand-in for the loader's SubscribeEvent annotation: holds only what the mod calls.
package net.minecraftforge.fml.common.eventhandler;

/**
 * Not kept at runtime here, unlike the loader's annotation.
 */
public @interface SubscribeEvent {}
