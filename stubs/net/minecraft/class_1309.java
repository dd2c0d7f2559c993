// Stand-in for Minecraft's living entity (served by no registry here).
package net.minecraft;

public class class_1309 {}
