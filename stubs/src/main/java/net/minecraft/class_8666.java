package net.minecraft;

// Stand-in for Minecraft's ButtonTextures (class_8666): the sprite for a button's state
public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused) {
    // get
    public class_2960 method_52729(boolean enabled, boolean focused) {
        return !enabled ? disabled : focused ? enabledFocused : this.enabled;
    }
}
