package net.minecraft;

import java.io.File;

// Stand-in for Minecraft's MinecraftClient (class_310): the client singleton with its run directory, player and open screen.
// Its window is 854 x 480 at GUI scale 1, so that is every screen's size.
public class class_310 {
    private static class_310 instance;
    public final File field_1697;
    public final class_746 field_1724;
    public class_437 field_1755;

    public class_310(File runDirectory, class_746 player) {
        this.field_1697 = runDirectory;
        this.field_1724 = player;
        instance = this;
    }

    // getInstance
    public static class_310 method_1551() {
        return instance;
    }

    // getNetworkHandler
    public class_634 method_1562() {
        return field_1724.field_3944;
    }

    // setScreen
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, 854, 480);
        }
    }
}
