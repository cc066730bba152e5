/*
 * Holds the mod's settings as public static fields that Forge's annotation config maps into the
 * "miner_golems_config" category, and re-syncs them when a config-changed event arrives for this
 * mod.
 */
package lorvalor.minergolems;

import static lorvalor.minergolems.MinerGolems.MODID;

import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = MODID)
@net.minecraftforge.common.config.Config(modid = MODID, category = "miner_golems_config")
public class Config {

    @net.minecraftforge.common.config.Config.Comment("Offers")
    public static String[] offers = {
            "minecraft:iron_ingot",
            "minecraft:gold_ingot",
            "minecraft:emerald",
            "minecraft:diamond",
            "minecraft:iron_block",
            "minecraft:gold_block",
            "minecraft:emerald_block",
            "minecraft:diamond_block"};

    @net.minecraftforge.common.config.Config.Comment("Values")
    public static int[] values = {
            75,
            150,
            300,
            600,
            675,
            1350,
            2700,
            5400};

    @net.minecraftforge.common.config.Config.Comment("Blacklist of item id's that the miner can not mine. It ignores Metadata and NBT")
    public static String[] block_blacklist = {};

    @net.minecraftforge.common.config.Config.Comment("Whether to output AI related messages to the console")
    public static boolean debug_output = false;

    @net.minecraftforge.common.config.Config.Comment("The distance that a player needs to be to be asked for payment.")
    public static double min_ask_payment_distance = 4D;


    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // Events for other mods are ignored, so their config edits never resync these fields.
        if (event.getModID().equals(MODID)) {
            // Copies the edited values back into the static fields above.
            ConfigManager.sync(MODID, net.minecraftforge.common.config.Config.Type.INSTANCE);
        }
    }

}
