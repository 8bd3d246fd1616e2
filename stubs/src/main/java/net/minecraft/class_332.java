package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Stand-in for Minecraft's DrawContext (class_332): draws nothing; records the texts it is given, in order
public class class_332 {
    public final List<String> texts = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    // drawTextWithShadow: returns where the text ends
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        texts.add(text.getString());
        return x + textRenderer.method_27525(text);
    }

    // fill
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    // getMatrices
    public class_4587 method_51448() {
        return matrices;
    }

    // drawGuiTexture
    public void method_52707(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, int width, int height, int color) {
    }
}
