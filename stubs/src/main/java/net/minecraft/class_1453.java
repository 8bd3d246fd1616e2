package net.minecraft;

// Stand-in for Minecraft's ParrotEntity (class_1453) and its variants (class_7989)
public class class_1453 extends class_1321 {
    public class_1453(class_1299<? extends class_1453> type, class_3218 world) {
        super(type, world);
    }

    public enum class_7989 {
        RED_BLUE, BLUE, GREEN, YELLOW_BLUE, GRAY
    }
}
