package net.minecraft;

// Stand-in for Minecraft's LivingEntity (class_1309)
public class class_1309 extends class_1297 {
    public class_1309(class_1299<? extends class_1309> type, class_3218 world) {
        super(type, world);
    }
}
