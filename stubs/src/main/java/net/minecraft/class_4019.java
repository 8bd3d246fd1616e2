package net.minecraft;

// Stand-in for Minecraft's FoxEntity (class_4019) and its variants (class_4039)
public class class_4019 extends class_1308 {
    public class_4019(class_1299<? extends class_4019> type, class_3218 world) {
        super(type, world);
    }

    public enum class_4039 {
        RED, SNOW
    }
}
