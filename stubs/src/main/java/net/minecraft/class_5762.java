package net.minecraft;

// Stand-in for Minecraft's AxolotlEntity (class_5762) and its variants (class_5767)
public class class_5762 extends class_1308 {
    public class_5762(class_1299<? extends class_5762> type, class_3218 world) {
        super(type, world);
    }

    public enum class_5767 {
        LUCY, WILD, GOLD, CYAN, BLUE
    }
}
