// Stand-in for the loader's CapabilityItemHandler: holds only what the mod calls.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {

	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
