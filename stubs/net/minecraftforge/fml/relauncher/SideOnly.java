// Stand-in for the loader's SideOnly annotation: holds only what the mod calls.
package net.minecraftforge.fml.relauncher;

/**
 * Not kept at runtime here, unlike the loader's annotation.
 */
public @interface SideOnly {

	Side value();
}
