package net.minecraft;

import java.util.function.Supplier;

// Stand-in for Minecraft's ServerCommandSource (class_2168): the player running a command, at permission level 4.
// Feedback and errors reach the console, errors marked as such.
public class class_2168 implements class_2172 {
    private final class_3222 player;

    public class_2168(class_3222 player) {
        this.player = player;
    }

    // getPlayer
    public class_3222 method_44023() {
        return player;
    }

    // getPlayerOrThrow
    public class_3222 method_9207() {
        return player;
    }

    // getWorld
    public class_3218 method_9225() {
        return player.world;
    }

    // getPosition
    public class_243 method_9222() {
        return player.pos;
    }

    // sendFeedback
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println(feedback.get().getString());
    }

    // sendError
    public void method_9213(class_2561 message) {
        System.out.println("[error] " + message.getString());
    }

    @Override
    public boolean method_9259(int level) {
        return level <= 4;
    }

    @Override
    public class_7225.class_7874 method_30497() {
        return new class_7157();
    }
}
