package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's Screen (class_437): title, size and widgets; a click goes to the first widget under the mouse
public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    public List<class_339> children() {
        return children;
    }

    // init
    protected void method_25426() {
    }

    // clearAndInit
    protected void method_41843() {
        children.clear();
        method_25426();
    }

    // addDrawableChild
    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    // tick
    public void method_25393() {
    }

    // close
    public void method_25419() {
        field_22787.method_1507(null);
    }

    // shouldPause
    public boolean method_25421() {
        return true;
    }

    // renderBackground
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    // render
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    // mouseClicked
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike Minecraft, the child that takes the click does not become the screen's focused
        // element.
        for (class_339 child : List.copyOf(children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }

    // mouseReleased
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Release, drag and scroll are dropped unless a subclass overrides them, whereas a
        // Minecraft screen passes them on to its focused or hovered child.
        return false;
    }

    // mouseDragged
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    // mouseScrolled
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }
}
