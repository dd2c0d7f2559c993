/*
 * Asserts what loading the mod produced, through the host's helpers: the item's settings, its
 * creative tab entry, chest loot pools, use and eating on server and client, glint and tooltip
 * translation. load runs once before all tests and caches the coin in a static field. Each test
 * then builds its own worlds, players and stacks.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_55;
import torretix.LevelUpCoin;

class LevelUpCoinTest {
	static class_1792 coin;

	@BeforeAll
	static void load() throws Exception {
		LevelUpCoinHost.load();
		coin = LevelUpCoinHost.coin();
	}

	@Test
	void loadingRegistersAnEdibleCoin() {
		assertSame(LevelUpCoin.LevelUpCoin_ITEM, coin);
		assertEquals("level-up-coin-cipvnqxm:torretix", coin.settings.key.id().toString());
		assertEquals(64, coin.settings.maxCount);
		// Always-edible with zero nutrition and saturation means a full player can eat the coin
		// and hunger does not change.
		assertTrue(coin.settings.food.alwaysEdible());
		assertEquals(0, coin.settings.food.nutrition());
		assertEquals(0f, coin.settings.food.saturation());
	}

	@Test
	void creativeTabListsTheCoin() {
		assertEquals(List.of(coin), LevelUpCoinHost.creativeTab());
	}

	@Test
	void listedChestsGetOneCoinPool() {
		// Both namespaces must get the pool, so the choice cannot depend on the namespace.
		for (String namespace : new String[] {"minecraft", "othermod"}) {
			List<class_55.class_56> pools = LevelUpCoinHost.lootTable(namespace, "chests/village/village_armorer");
			assertEquals(1, pools.size());
			assertEquals(1f, pools.get(0).rolls.value());
			// Float assertEquals is exact, so the chance must be the float 0.15f itself.
			assertEquals(0.15f, pools.get(0).condition.chance());
			assertSame(coin, pools.get(0).entry.item);
			assertEquals(1f, pools.get(0).entry.count.count().value());
		}
		assertEquals(List.of(), LevelUpCoinHost.lootTable("minecraft", "chests/village/village_weaponsmith"));
	}

	@Test
	void rightClickStartsEating() {
		class_1657 player = new class_1657();
		// The result must differ from the base item's fixed field_5811, and the call must record
		// the hand.
		assertEquals(class_1269.field_21466, coin.method_7836(new class_1937(false), player, class_1268.field_5808));
		assertEquals(class_1268.field_5808, player.activeHand);
	}

	@Test
	void eatingOnTheServerGrantsOneBoost() {
		Map<class_5134, String> boosts = Map.of(class_5134.field_23719, "Movement Speed increased! 0.04 field_6330",
			class_5134.field_23724, "Armor increased! 2.0 field_6328", class_5134.field_23721, "Attack Damage increased! 1.0 field_6328",
			class_5134.field_23723, "Attack Speed increased! 0.3 field_6328");
		Set<class_5134> seen = new HashSet<>();
		// The boost is random, so up to 200 fresh eats run until all four attributes have
		// appeared; an attribute that is never chosen fails the final assertion.
		for (int i = 0; i < 200 && seen.size() < 4; i++) {
			class_1937 world = new class_1937(false);
			class_1657 player = new class_1657();
			class_1799 stack = new class_1799(coin, 3);
			// The same stack object must come back, with exactly one coin taken: 3 becomes 2.
			assertSame(stack, coin.method_7861(stack, world, player));
			assertEquals(2, stack.count);
			assertEquals(1, world.sounds.size());
			// Every attribute starts with an empty instance, so the non-empty ones are exactly
			// those boosted by this eat.
			List<class_5134> boosted = player.attributes.keySet().stream().filter(a -> !player.attributes.get(a).modifiers.isEmpty()).toList();
			assertEquals(1, boosted.size());
			class_5134 attribute = boosted.get(0);
			List<class_1322> modifiers = player.attributes.get(attribute).modifiers;
			assertEquals(1, modifiers.size());
			assertEquals(1, player.messages.size());
			// For speed, this joins the message literal, 0.04 and field_6330 to match the map
			// entry.
			assertEquals("§6Level Up! §f" + boosts.get(attribute), player.messages.get(0).literal() + " " + modifiers.get(0).value() + " " + modifiers.get(0).operation());
			seen.add(attribute);
		}
		assertEquals(4, seen.size());
	}

	@Test
	void eatingGivesNoBoostOffTheServerOrToOthers() {
		class_1657 clientPlayer = new class_1657();
		class_1937 client = new class_1937(true);
		class_1799 stack = new class_1799(coin, 1);
		// The client world still consumes the coin, 1 to 0, but gives no sound, message or
		// modifier.
		coin.method_7861(stack, client, clientPlayer);
		assertEquals(0, stack.count);
		assertTrue(client.sounds.isEmpty());
		assertTrue(clientPlayer.messages.isEmpty());
		clientPlayer.attributes.values().forEach(instance -> assertTrue(instance.modifiers.isEmpty()));

		class_1937 server = new class_1937(false);
		coin.method_7861(stack = new class_1799(coin, 1), server, new class_1309());
		assertEquals(0, stack.count);
		assertTrue(server.sounds.isEmpty());

		class_1657 bare = new class_1657();
		// With the map empty, method_5996 returns null for every attribute, and the coin must skip
		// the message without failing.
		bare.attributes.clear();
		coin.method_7861(new class_1799(coin, 1), server, bare);
		assertTrue(bare.messages.isEmpty());
	}

	@Test
	void coinHasTheGlint() {
		assertTrue(coin.method_7886(new class_1799(coin, 1)));
	}

	@Test
	void tooltipKeysAreAllTranslated() throws Exception {
		// Nine lines, and ten when advanced, so exactly one line depends on the flag.
		assertEquals(9, LevelUpCoinHost.tooltip(false).size());
		List<class_2561> lines = LevelUpCoinHost.tooltip(true);
		assertEquals(10, lines.size());
		var language = LevelUpCoinHost.json("/assets/level-up-coin-cipvnqxm/lang/en_us.json");
		assertTrue(language.has("item.level-up-coin-cipvnqxm.torretix"));
		lines.stream().filter(line -> line.key() != null).forEach(line -> assertTrue(language.has(line.key()), line.key()));
	}
}
