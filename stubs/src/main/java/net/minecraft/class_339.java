package net.minecraft;

// Stand-in for Minecraft's ClickableWidget (class_339): a box on a screen with a message and a tooltip; a left click inside it,
// while active, is its click
public abstract class class_339 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    public boolean field_22763 = true;
    protected float field_22765 = 1.0F;
    private boolean focused;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    // getX
    public int method_46426() {
        return x;
    }

    // getY
    public int method_46427() {
        return y;
    }

    // getWidth
    public int method_25368() {
        return width;
    }

    // getHeight
    public int method_25364() {
        return height;
    }

    // getMessage
    public class_2561 method_25369() {
        return message;
    }

    public class_7919 getTooltip() {
        return tooltip;
    }

    // setTooltip
    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    // setFocused
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    // isSelected: focused (the stand-in has no hovering)
    public boolean method_25367() {
        return focused;
    }

    // render
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }

    // renderWidget
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    // mouseClicked
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) {
            return false;
        }
        onClick();
        return true;
    }

    protected void onClick() {
    }
}
