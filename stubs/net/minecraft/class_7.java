// Stand-in for Minecraft's BlockPathTypes.
package net.minecraft;

public enum class_7 { field_22, field_7, field_12, field_18 }
