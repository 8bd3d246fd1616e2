package net.minecraft;

// Stand-in for Minecraft's CatVariant (class_7375): only the type of its registry's entries; an entry is known by its id
public final class class_7375 {
}
