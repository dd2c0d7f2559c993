// Stand-in for Minecraft's entity attributes (served by no registry here).
package net.minecraft;

public enum class_5134 { field_23719, field_23724, field_23721, field_23723 }
