package net.minecraft;

// Stand-in for Minecraft's FrogVariant (class_7106): only the type of its registry's entries; an entry is known by its id
public final class class_7106 {
}
