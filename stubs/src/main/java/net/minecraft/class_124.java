package net.minecraft;

// Stand-in for Minecraft's Formatting (class_124): the colour src/ names (AQUA) and RESET, each written as its code
public enum class_124 {
    field_1075('b'),
    field_1070('r');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
