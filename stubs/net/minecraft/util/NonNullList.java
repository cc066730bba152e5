// Stand-in for the game's NonNullList: holds only what the mod calls.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Takes null here; the game's list rejects it.
 */
@SuppressWarnings("serial")
public class NonNullList<E> extends ArrayList<E> {

	public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(); }

	public static <E> NonNullList<E> func_191197_a(int size, E fill) { NonNullList<E> list = new NonNullList<>(); list.addAll(Collections.nCopies(size, fill)); return list; }
}
