// Stand-in for the game's ModelBase: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.model;

public class ModelBase {}
