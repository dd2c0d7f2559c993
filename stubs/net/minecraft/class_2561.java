// Stand-in for Minecraft's text (served by no registry here).
package net.minecraft;

public record class_2561(String literal, String key) {
	public static class_2561 method_43470(String literal) { return new class_2561(literal, null); }
	public static class_2561 method_43471(String key) { return new class_2561(null, key); }
	public class_2561 method_27692(class_124 format) { return this; }
	public class_2561 method_27695(class_124... formats) { return this; }
}
