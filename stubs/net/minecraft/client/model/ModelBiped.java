// Stand-in for the game's ModelBiped: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {}
