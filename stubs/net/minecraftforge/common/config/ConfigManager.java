// Stand-in for the loader's ConfigManager: holds only what the mod calls; reads config/<modid>.cfg (name=value a line, arrays comma-separated) into the mod's @Config class.
package net.minecraftforge.common.config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {

	private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

	public static void register(Class<?> configClass) { CONFIGS.put(configClass.getAnnotation(Config.class).modid(), configClass); }

	public static void sync(String modid, Config.Type type) {
		Path file = Paths.get("config", modid + ".cfg");
		// A missing file keeps the class defaults and no file is written, while the loader's
		// ConfigManager creates the file from those defaults.
		if (!Files.exists(file)) return;
		try {
			for (String line : Files.readAllLines(file)) {
				int eq = line.indexOf('=');
				if (eq < 0) continue;
				Field field = CONFIGS.get(modid).getField(line.substring(0, eq).trim());
				String value = line.substring(eq + 1).trim();
				String[] parts = value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
				Class<?> t = field.getType();
				field.set(null, t == String[].class ? parts : t == int[].class ? Arrays.stream(parts).mapToInt(Integer::parseInt).toArray()
						: t == boolean.class ? Boolean.parseBoolean(value) : t == double.class ? Double.parseDouble(value) : t == int.class ? Integer.parseInt(value) : value);
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
