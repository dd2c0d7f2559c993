// Stand-in for Minecraft's loot table and its builder (served by no registry here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_52 {
	public static class class_53 {
		public final List<class_55.class_56> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 pool) { pools.add(pool); return this; }
	}
}
