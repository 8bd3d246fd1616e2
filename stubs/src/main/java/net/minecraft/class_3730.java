package net.minecraft;

// Stand-in for Minecraft's SpawnReason (class_3730): the one src/ uses (COMMAND)
public enum class_3730 {
    field_16462
}
