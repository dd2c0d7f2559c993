/*
 * Runs the mod's entry points by hand and prints what they produced. load creates each main class,
 * then each client class, listed in fabric.mod.json by reflection. coin, creativeTab, lootTable
 * and tooltip then read the registry and the event listeners those initializers filled, and they
 * give null or empty results if load has not run. The static loaded flag is shared with the test
 * class through the same helpers, so initialization happens once per JVM.
 */
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import torretix.LevelUpCoin;

/**
 * Plays the host's part, as the game with Fabric Loader and Fabric API would, against the
 * stand-ins in stubs/: loads the mod, fires its events and plays a player eating coins.
 */
public class LevelUpCoinHost {
	/**
	 * Registering listeners twice would make each event fire them twice, doubling tab entries and
	 * loot pools.
	 */
	private static boolean loaded;

	static JsonObject json(String resource) throws Exception {
		// A resource missing from the classpath gives a null stream, and the reader constructor
		// then throws NullPointerException.
		try (var reader = new InputStreamReader(LevelUpCoinHost.class.getResourceAsStream(resource), "UTF-8")) {
			return new Gson().fromJson(reader, JsonObject.class);
		}
	}

	/** Creates and runs the entry points that fabric.mod.json names, main before client, once. */
	static synchronized void load() throws Exception {
		// The flag is set before any entry point runs, so if one throws, later calls do not retry;
		// synchronized keeps concurrent callers to a single run.
		if (loaded) return;
		loaded = true;
		// getAsJsonArray returns null for an absent key, so both the main and client arrays must
		// exist or the loops throw.
		JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private static Object create(JsonElement className) throws Exception {
		// Each entry must be a class-name string for a class with a public no-argument
		// constructor.
		return Class.forName(className.getAsString()).getConstructor().newInstance();
	}

	static class_1792 coin() {
		return class_7923.field_41178.get(class_2960.method_60655(LevelUpCoin.MOD_ID, "torretix"));
	}

	static List<class_1792> creativeTab() {
		var entries = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).listeners().forEach(listener -> listener.modifyEntries(entries));
		return entries.items;
	}

	/** Builds an empty loot table with this id, lets the listeners modify it, and returns its pools. */
	static List<class_55.class_56> lootTable(String namespace, String path) {
		var key = new class_5321<class_52>(class_2960.method_60655("minecraft", "loot_table"), class_2960.method_60655(namespace, path));
		var table = new class_52.class_53();
		// Source and registries are passed as null, so listeners can only choose by the key's
		// namespace and path.
		LootTableEvents.MODIFY.listeners().forEach(listener -> listener.modifyLootTable(key, table, null, null));
		// The builder starts empty, so an id that no listener matched yields an empty list.
		return table.pools;
	}

	static List<class_2561> tooltip(boolean advanced) {
		List<class_2561> lines = new ArrayList<>();
		coin().method_67187(null, null, null, lines::add, new class_1836(advanced));
		return lines;
	}

	public static void main(String[] args) throws Exception {
		load();
		class_1792 coin = coin();
		System.out.println("Creative tab entries: " + creativeTab().stream().map(item -> item == coin ? "coin" : item).toList());
		for (String[] id : new String[][] {{"minecraft", "chests/simple_dungeon"}, {"minecraft", "chests/village/village_weaponsmith"}, {"othermod", "chests/simple_dungeon"}}) {
			System.out.println("Loot table " + id[0] + ":" + id[1] + ", pools added:");
			for (class_55.class_56 pool : lootTable(id[0], id[1])) {
				System.out.println("  rolls " + pool.rolls.value() + ", chance " + pool.condition.chance() + ", item " + (pool.entry.item == coin ? "coin" : pool.entry.item) + ", count " + pool.entry.count.count().value());
			}
		}

		// The same server world and player serve three passes, so sounds, messages and modifiers
		// accumulate across them.
		class_1937 server = new class_1937(false);
		class_1657 player = new class_1657();
		// The stack is never refilled: if each eat takes one coin, as the test checks, the count
		// falls from 16 to 12 over the four passes.
		player.held = new class_1799(coin, 16);
		for (class_1937 world : new class_1937[] {server, server, server, new class_1937(true)}) {
			System.out.println((world.field_9236 ? "Client" : "Server") + " world: use returned " + coin.method_7836(world, player, class_1268.field_5808));
			coin.method_7861(player.held, world, player);
			System.out.println("  messages " + player.messages.stream().map(class_2561::literal).toList() + ", sounds " + world.sounds + ", stack count " + player.held.count);
			player.attributes.forEach((attribute, instance) -> System.out.println("  " + attribute + " modifiers " + instance.modifiers));
		}

		JsonObject language = json("/assets/level-up-coin-cipvnqxm/lang/en_us.json");
		for (boolean advanced : new boolean[] {false, true}) {
			System.out.println("Tooltip" + (advanced ? " with advanced tooltips:" : ":"));
			// A key absent from en_us.json makes language.get return null, and getAsString then
			// throws.
			tooltip(advanced).forEach(line -> System.out.println("  " + (line.key() == null ? line.literal() : language.get(line.key()).getAsString())));
		}
		System.out.println("Glint: " + coin.method_7886(null));
	}
}
