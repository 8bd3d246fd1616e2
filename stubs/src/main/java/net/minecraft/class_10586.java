package net.minecraft;

// Stand-in for Minecraft's PigVariant (class_10586): only the type of its registry's entries; an entry is known by its id
public final class class_10586 {
}
