package net.minecraft;

// Stand-in for Minecraft's ColorHelper (class_9848)
public class class_9848 {
    // getWhite: white with the given alpha, as ARGB
    public static int method_61317(float alpha) {
        return Math.round(alpha * 255) << 24 | 0xFFFFFF;
    }
}
