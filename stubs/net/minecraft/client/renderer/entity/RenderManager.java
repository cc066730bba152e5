// Stand-in for the game's RenderManager: holds only what the mod calls; nothing is rendered.
package net.minecraft.client.renderer.entity;

public class RenderManager {}
