// Stand-in for Minecraft's tooltip display component (served by no registry here).
package net.minecraft;

public class class_10712 {}
