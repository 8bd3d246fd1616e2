package net.minecraft;

// Stand-in for Minecraft's CommandRegistryAccess (class_7157): looks up the registries that class_7924 holds
public class class_7157 implements class_7225.class_7874 {
    @Override
    @SuppressWarnings("unchecked")
    public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey) {
        class_2378<?> registry = class_7924.REGISTRIES.get(registryKey);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + registryKey.method_29177());
        }
        return (class_7225.class_7226<T>) registry;
    }
}
