package net.minecraft;

// Stand-in for Minecraft's RegistryBuilder (class_7877): what a datagen entrypoint may add registries to (PackCommands adds none)
public class class_7877 {
}
