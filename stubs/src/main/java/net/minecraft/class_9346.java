package net.minecraft;

// Stand-in for Minecraft's WolfVariant (class_9346): only the type of its registry's entries; an entry is known by its id
public final class class_9346 {
}
