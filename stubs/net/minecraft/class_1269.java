// Stand-in for Minecraft's action result (served by no registry here).
package net.minecraft;

public enum class_1269 { field_21466, field_5811 }
