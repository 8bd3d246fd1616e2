package net.minecraft;

// Stand-in for Minecraft's MooshroomEntity (class_1438) and its variants (class_4053)
public class class_1438 extends class_1308 {
    public class_1438(class_1299<? extends class_1438> type, class_3218 world) {
        super(type, world);
    }

    public enum class_4053 {
        RED, BROWN
    }
}
