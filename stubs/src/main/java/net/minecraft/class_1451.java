package net.minecraft;

// Stand-in for Minecraft's CatEntity (class_1451)
public class class_1451 extends class_1321 {
    public class_1451(class_1299<? extends class_1451> type, class_3218 world) {
        super(type, world);
    }
}
