package net.minecraft;

// Stand-in for Minecraft's HorseColor (class_5149)
public enum class_5149 {
    WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN
}
