package net.minecraft;

// Stand-in for Minecraft's Formatting (class_124): the one colour src/ names (AQUA)
public enum class_124 {
    field_1075
}
