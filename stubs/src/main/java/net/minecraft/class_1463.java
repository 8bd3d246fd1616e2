package net.minecraft;

// Stand-in for Minecraft's RabbitEntity (class_1463) and its variants (class_7990)
public class class_1463 extends class_1308 {
    public class_1463(class_1299<? extends class_1463> type, class_3218 world) {
        super(type, world);
    }

    public enum class_7990 {
        BROWN, WHITE, BLACK, WHITE_SPLOTCHED, GOLD, SALT, EVIL
    }
}
