package net.minecraft;

// Stand-in for Minecraft's MutableText (class_5250): a text that more text can be appended to
public class class_5250 extends class_2561 {
    class_5250(String literal, String key, Object[] args) {
        super(literal, key, args);
    }

    // append
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }
}
