package net.minecraft;

// Stand-in for Minecraft's CowEntity (class_10730)
public class class_10730 extends class_1308 {
    public class_10730(class_1299<? extends class_10730> type, class_3218 world) {
        super(type, world);
    }
}
