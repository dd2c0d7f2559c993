// Stand-in for Minecraft's player (served by no registry here).
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1309 {
	public final Map<class_5134, class_1324> attributes = new EnumMap<>(class_5134.class);
	public final List<class_2561> messages = new ArrayList<>();
	public class_1799 held;
	public class_1268 activeHand;

	public class_1657() { for (class_5134 attribute : class_5134.values()) attributes.put(attribute, new class_1324()); }
	/**
	 * Ignores the hand.
	 */
	public class_1799 method_5998(class_1268 hand) { return held; }
	/**
	 * Returns only the argument; the game also allows eating when hungry.
	 */
	public boolean method_7332(boolean ignoreHunger) { return ignoreHunger; }
	public void method_6019(class_1268 hand) { activeHand = hand; }
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public class_1324 method_5996(class_5134 attribute) { return attributes.get(attribute); }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
