// Stand-in for Minecraft's item loot entry (served by no registry here).
package net.minecraft;

public final class class_77 {
	public final class_1792 item;
	public class_141 count;

	private class_77(class_1792 item) { this.item = item; }
	public static class_77 method_411(class_1792 item) { return new class_77(item); }
	public class_77 method_438(class_141 function) { count = function; return this; }
}
