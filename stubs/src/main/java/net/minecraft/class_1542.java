package net.minecraft;

// Stand-in for Minecraft's ItemEntity (class_1542): an item lying in the world, known by the item's id
public class class_1542 extends class_1297 {
    private final String item;

    public class_1542(class_1299<? extends class_1542> type, class_3218 world, String item) {
        super(type, world);
        this.item = item;
    }

    @Override
    public String toString() {
        return super.toString() + ", item " + item;
    }
}
