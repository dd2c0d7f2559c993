// Stand-in for Minecraft's attribute instance (served by no registry here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1324 {
	public final List<class_1322> modifiers = new ArrayList<>();

	public void method_26837(class_1322 modifier) { modifiers.add(modifier); }
}
