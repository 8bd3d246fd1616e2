package net.minecraft;

// Stand-in for Minecraft's LazyRegistryEntryReference (class_9791): a registry entry's id, from its key or from the entry
public class class_9791<T> {
    private final String id;

    public class_9791(class_5321<T> key) {
        this.id = key.method_29177().toString();
    }

    public class_9791(class_6880<T> entry) {
        this.id = entry.method_55840();
    }

    @Override
    public String toString() {
        return id;
    }
}
