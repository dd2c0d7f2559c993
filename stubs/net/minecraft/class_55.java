// Stand-in for Minecraft's loot pool and its builder (served by no registry here).
package net.minecraft;

public final class class_55 {
	public static class_56 method_347() { return new class_56(); }

	public static class class_56 {
		public class_44 rolls;
		public class_219 condition;
		public class_77 entry;

		public class_56 method_352(class_44 rolls) { this.rolls = rolls; return this; }
		public class_56 method_356(class_219 condition) { this.condition = condition; return this; }
		public class_56 method_351(class_77 entry) { this.entry = entry; return this; }
	}
}
