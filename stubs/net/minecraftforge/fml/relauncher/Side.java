// Stand-in for the loader's Side: holds only what the mod calls.
package net.minecraftforge.fml.relauncher;

public enum Side { CLIENT, SERVER }
