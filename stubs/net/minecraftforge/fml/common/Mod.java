// Stand-in for the loader's Mod annotation: holds only what the mod calls.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Not kept at runtime here, unlike the loader's annotation.
 */
public @interface Mod {

	String modid();

	String name() default "";

	String version() default "";

	@interface EventHandler {}

	@interface EventBusSubscriber {

		String modid() default "";

		Side[] value() default { Side.CLIENT, Side.SERVER };
	}
}
