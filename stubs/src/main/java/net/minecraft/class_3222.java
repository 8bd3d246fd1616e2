package net.minecraft;

// Stand-in for Minecraft's ServerPlayerEntity (class_3222): the player on the server
public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) {
        super(class_1299.PLAYER, world, name);
    }
}
