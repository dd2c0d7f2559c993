// Stand-in for Minecraft's sounds (served by no registry here).
package net.minecraft;

public enum class_3417 { field_14709 }
