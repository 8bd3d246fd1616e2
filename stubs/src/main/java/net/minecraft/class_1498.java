package net.minecraft;

// Stand-in for Minecraft's HorseEntity (class_1498): its variant int holds the colour in the low byte and the marking above it
public class class_1498 extends class_1496 {
    private int variant;

    public class_1498(class_1299<? extends class_1498> type, class_3218 world) {
        super(type, world);
    }

    // setHorseVariant
    public void method_6783(int variant) {
        this.variant = variant;
    }

    @Override
    public String toString() {
        return super.toString() + ", horse variant " + variant;
    }
}
