package net.minecraft;

// Stand-in for Minecraft's TextRenderer (class_327): 6 pixels a character
public class class_327 {
    // getWidth
    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }
}
