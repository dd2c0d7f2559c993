// Stand-in for Minecraft's hand (served by no registry here).
package net.minecraft;

public enum class_1268 { field_5808 }
