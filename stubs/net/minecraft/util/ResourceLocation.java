// Stand-in for the game's ResourceLocation: holds only what the mod calls.
package net.minecraft.util;

public class ResourceLocation {

	private final String namespace, path;

	/**
	 * Both parts keep their case as given, while the game lowercases them.
	 */
	public ResourceLocation(String location) { this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1)); }

	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

	@Override
	public String toString() { return namespace + ":" + path; }

	@Override
	public boolean equals(Object o) { return o != null && o.getClass() == getClass() && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }
}
