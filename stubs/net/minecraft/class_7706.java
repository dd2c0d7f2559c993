// Stand-in for Minecraft's creative tabs (served by no registry here).
package net.minecraft;

public final class class_7706 {
	public static final class_5321<?> field_41061 = new class_5321<>(new class_2960("minecraft", "item_group"), new class_2960("minecraft", "field_41061"));
}
