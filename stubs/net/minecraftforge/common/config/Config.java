// Stand-in for the loader's Config annotation: holds only what the mod calls.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {

	String modid();

	String category() default "general";

	enum Type { INSTANCE }

	@interface Comment { String[] value(); }
}
