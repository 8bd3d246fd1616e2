package net.minecraft;

// Stand-in for Minecraft's RenderLayer (class_1921): the stand-in draws nothing, so a layer is only a name for its texture
public record class_1921(class_2960 texture) {
    // getGuiTextured
    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921(texture);
    }
}
