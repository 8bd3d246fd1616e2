package net.minecraft;

// Stand-in for Minecraft's FrogEntity (class_7102)
public class class_7102 extends class_1308 {
    public class_7102(class_1299<? extends class_7102> type, class_3218 world) {
        super(type, world);
    }
}
