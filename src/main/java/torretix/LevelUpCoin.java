package torretix;

import java.util.function.Function;

import torretix.item.LevelUpCoinItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point: registers the coin item, adds it to a creative tab and hooks chest loot tables, all
 * once at startup.
 */
public class LevelUpCoin implements ModInitializer {
	/**
	 * Namespace for the item id, the logger and the boost modifier ids. LevelUpCoinItem repeats
	 * this literal in its tooltip keys, so change them together.
	 */
	public static final String MOD_ID = "level-up-coin-cipvnqxm";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// We declare our item as a static field in our main class.
	public static class_1792 LevelUpCoin_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Level Up Coin Mod!");

		// Create the item key. This is used for registering items
		class_2960 itemId = class_2960.method_60655(MOD_ID, "torretix");
		// This one key is passed to the settings and to the registry call, so both refer to the
		// same entry.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Create and register the item with settings
		LevelUpCoin_ITEM = registerItem(
			itemKey,
			settings -> new LevelUpCoinItem(settings.method_7889(64)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(64)
		);

		// Add the item to its tab in the Creative Inventory
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
			// Reads the static field when the event fires, which relies on registerItem above
			// having already run.
			entries.method_45421(LevelUpCoin_ITEM);
		});

		LootTableEvents.MODIFY.register((key, tableBuilder, source, wrapperLookup) -> {
			// Add loot to various dungeon and structure chests
			// Only the path is compared, not the namespace, so a table with a matching path in any
			// namespace also gets the coin.
			String path = key.method_29177().method_12832();

			// Whitelist of exact paths. There is no prefix matching, so other village chests such
			// as the weaponsmith are not included.
			boolean shouldAdd = false;

			// Target different types of structures:
			// Dungeons (Simple Dungeon)
			if (path.equals("chests/simple_dungeon")) {
				shouldAdd = true;
			}
			// Shipwrecks and buried treasure
			else if (path.equals("chests/shipwreck_treasure") || path.equals("chests/buried_treasure")) {
				shouldAdd = true;
			}
			// Desert Pyramid
			else if (path.equals("chests/desert_pyramid")) {
				shouldAdd = true;
			}
			// Jungle Temple
			else if (path.equals("chests/jungle_temple")) {
				shouldAdd = true;
			}
			// Stronghold
			else if (path.equals("chests/stronghold_corridor")) {
				shouldAdd = true;
			}
			// Mineshafts
			else if (path.equals("chests/abandoned_mineshaft")) {
				shouldAdd = true;
			}
			// Villages (Village Toolsmith, Armorer)
			else if (path.equals("chests/village/village_toolsmith") || path.equals("chests/village/village_armorer")) {
				shouldAdd = true;
			}
			// Pillager Outposts
			else if (path.equals("chests/pillager_outpost")) {
				shouldAdd = true;
			}
			// Ruined Portals
			else if (path.equals("chests/ruined_portal")) {
				shouldAdd = true;
			}

			if (shouldAdd) {
				// Rolls once, passes 15% of the time, and gives exactly one coin. It is added as
				// its own pool, so the chest's existing pools are left as they were.
				class_55.class_56 poolBuilder = class_55.method_347()
					.method_352(class_44.method_32448(1.0f))
					.method_356(class_219.method_932(0.15f)) // 15% chance to appear
					.method_351(class_77.method_411(LevelUpCoin_ITEM)
						.method_438(class_141.method_621(class_44.method_32448(1.0f))));

				tableBuilder.method_336(poolBuilder);
			}
		});
	}

	// Helper to register items with their resource key
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is applied to the settings again here, so callers do not need to set it
		// themselves.
		T item = factory.apply(settings.method_63686(key));
		// Returns the registered instance, so LevelUpCoin_ITEM is the same object the registry
		// holds.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
