package net.minecraft;

// Stand-in for Minecraft's ComponentType (class_9331): the kind of a value kept on an entity, by its id
public record class_9331<T>(String id) {
    @Override
    public String toString() {
        return id;
    }
}
