package net.minecraft;

// Stand-in for Minecraft's VillagerType (class_3854): only the type of its registry's entries; an entry is known by its id
public final class class_3854 {
}
