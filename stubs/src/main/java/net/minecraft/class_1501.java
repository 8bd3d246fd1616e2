package net.minecraft;

// Stand-in for Minecraft's LlamaEntity (class_1501) and its variants (class_7993)
public class class_1501 extends class_1496 {
    public class_1501(class_1299<? extends class_1501> type, class_3218 world) {
        super(type, world);
    }

    public enum class_7993 {
        CREAMY, WHITE, BROWN, GRAY
    }
}
