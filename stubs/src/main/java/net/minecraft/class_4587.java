package net.minecraft;

// Stand-in for Minecraft's MatrixStack (class_4587): the stand-in draws nothing, so it transforms nothing
public class class_4587 {
    // push
    public void method_22903() {
    }

    // pop
    public void method_22909() {
    }

    // translate
    public void method_46416(float x, float y, float z) {
    }

    // scale
    public void method_22905(float x, float y, float z) {
    }
}
