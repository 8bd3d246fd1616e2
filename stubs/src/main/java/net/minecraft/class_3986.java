package net.minecraft;

// Stand-in for Minecraft's TraderLlamaEntity (class_3986)
public class class_3986 extends class_1501 {
    public class_3986(class_1299<? extends class_3986> type, class_3218 world) {
        super(type, world);
    }
}
