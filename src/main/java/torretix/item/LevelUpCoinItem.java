/*
 * Defines the coin item, which is consumed like food and grants one randomly chosen attribute
 * modifier. Right-clicking starts consumption through method_7836. When consumption completes,
 * method_7861 calls applyRandomBoost for player users, provided world.field_9236 is false, plays a
 * sound and then defers to the base behavior. A static Random and the static boost amounts are
 * shared by every instance. The tooltip method builds the description from translation keys under
 * the mod id namespace.
 */
package torretix.item;

import java.util.Random;
import java.util.function.Consumer;

import torretix.LevelUpCoin;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.minecraft.class_5134;

public class LevelUpCoinItem extends class_1792 {

	/**
	 * Shared by all coin instances; each boost draws one value from it.
	 */
	private static final Random RANDOM = new Random();
	/**
	 * Amounts added per boost. Speed uses operation field_6330 while armor, damage and attack
	 * speed use field_6328, so compare amounts only between boosts that use the same operation.
	 */
	private static final double SPEED_BOOST = 0.04;
	private static final double ARMOR_BOOST = 2.0;
	private static final double DAMAGE_BOOST = 1.0;
	private static final double ATTACK_SPEED_BOOST = 0.3;

	public LevelUpCoinItem(class_1792.class_1793 settings) {
		// Attaches the food component so the coin can be consumed through the food path; the
		// registering code also sets a stack size of 64.
		super(settings.method_19265(createFoodComponent()));
	}

	// Helper method to create food component with always edible
	private static class_4174 createFoodComponent() {
		// Both numeric values are zero, so the coin's effect comes only from applyRandomBoost, not
		// from its food values.
		return new class_4174.class_4175()
			.method_19238(0)
			.method_19237(0.0f)
			.method_19240()
			.method_19242();
	}

	//USE ANYWHERE
	// Allow right-clicking in the air to consume
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		user.method_5998(hand);

		// Check if the player can consume this item
		if (user.method_7332(true)) {
			// Only starts the use action; the boost is applied later, when method_7861 runs on
			// completion.
			user.method_6019(hand);
			return class_1269.field_21466;
		}

		// Returned when method_7332(true) rejects the use, so no use action is started.
		return class_1269.field_5811;
	}

	//WHEN CONSUMED
	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		// Non-player users skip the boost and sound but still reach the super call.
		if (user instanceof class_1657 player) {
			// The random draw, modifier and sound run only when world.field_9236 is false; when it
			// is true, only the super call runs.
			if (!world.field_9236) {
				// Apply random boost
				applyRandomBoost(player);

				// Play consumption sound
				world.method_43128(
					null,
					player.method_23317(),
					player.method_23318(),
					player.method_23321(),
					class_3417.field_14709,
					class_3419.field_15248,
					0.8f,
					1.2f
				);
			}
		}

		// Always delegates to the parent, so the returned stack comes from the base item whichever
		// branch ran above.
		return super.method_7861(stack, world, user);
	}

	private void applyRandomBoost(class_1657 player) {
		// Uniform over 0 to 3, so each of the four cases has a 25% chance; for example, a draw of
		// 2 picks attack damage.
		int boostType = RANDOM.nextInt(4); // 0-3 for different boost types

		// Stays empty if the chosen attribute lookup returns null, which suppresses the chat
		// message below.
		String boostName = "";

		switch (boostType) {
			case 0:
				// Speed boost
				class_1324 speedAttribute = player.method_5996(class_5134.field_23719);
				if (speedAttribute != null) {
					// The id ends with the current millisecond clock, for example speed_boost_1000
					// when the clock reads 1000, so coins used at different milliseconds get
					// distinct ids.
					class_1322 speedModifier = new class_1322(
						class_2960.method_60655(LevelUpCoin.MOD_ID, "speed_boost_" + System.currentTimeMillis()),
						SPEED_BOOST,
						class_1322.class_1323.field_6330
					);
					speedAttribute.method_26837(speedModifier);
					boostName = "Movement Speed";
				}
				break;

			case 1:
				// Armor boost
				class_1324 armorAttribute = player.method_5996(class_5134.field_23724);
				if (armorAttribute != null) {
					class_1322 armorModifier = new class_1322(
						class_2960.method_60655(LevelUpCoin.MOD_ID, "armor_boost_" + System.currentTimeMillis()),
						ARMOR_BOOST,
						class_1322.class_1323.field_6328
					);
					armorAttribute.method_26837(armorModifier);
					boostName = "Armor";
				}
				break;

			case 2:
				// Damage boost
				class_1324 damageAttribute = player.method_5996(class_5134.field_23721);
				if (damageAttribute != null) {
					class_1322 damageModifier = new class_1322(
						class_2960.method_60655(LevelUpCoin.MOD_ID, "damage_boost_" + System.currentTimeMillis()),
						DAMAGE_BOOST,
						class_1322.class_1323.field_6328
					);
					damageAttribute.method_26837(damageModifier);
					boostName = "Attack Damage";
				}
				break;

			case 3:
				// Attack speed boost
				class_1324 attackSpeedAttribute = player.method_5996(class_5134.field_23723);
				if (attackSpeedAttribute != null) {
					class_1322 attackSpeedModifier = new class_1322(
						class_2960.method_60655(LevelUpCoin.MOD_ID, "attack_speed_boost_" + System.currentTimeMillis()),
						ATTACK_SPEED_BOOST,
						class_1322.class_1323.field_6328
					);
					attackSpeedAttribute.method_26837(attackSpeedModifier);
					boostName = "Attack Speed";
				}
				break;
		}

		if (!boostName.isEmpty()) {
			// The § codes color the prefix and the attribute name differently; the message is sent
			// only when a modifier was actually added.
			player.method_7353(class_2561.method_43470("§6Level Up! §f" + boostName + " increased!"), false);
		}
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Returns true for every stack, whatever its contents.
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// The keys embed the mod id literal, so they must change together with LevelUpCoin.MOD_ID.
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip").method_27692(class_124.field_1065));
		// Empty literal lines act as spacers between tooltip sections.
		textConsumer.accept(class_2561.method_43470(""));
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.effects").method_27692(class_124.field_1054));
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.details1").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.details2").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.details3").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.details4").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470(""));

		// Add warning line
		textConsumer.accept(class_2561.method_43471("item.level-up-coin-cipvnqxm.torretix.tooltip.warning").method_27695(class_124.field_1054, class_124.field_1056));

		// The origin line is added only when method_8035 returns true for this tooltip type, and
		// it is a fixed English literal rather than a translation key.
		if (type.method_8035()) {
			textConsumer.accept(class_2561.method_43470("Found in treasure chests").method_27692(class_124.field_1063));
		}
	}
}
