package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): the client's link to the integrated server. Commands run there
// as the player; the client's command tree is the server's, and its command source is the player's (as in single-player).
public class class_634 {
    private final class_2170 server;
    private final class_2168 source;

    public class_634(class_2170 server, class_2168 source) {
        this.server = server;
        this.source = source;
    }

    // sendCommand: the command without its slash
    public boolean method_45731(String command) {
        server.execute(command, source);
        return true;
    }

    // getCommandDispatcher
    @SuppressWarnings("unchecked")
    public CommandDispatcher<class_2172> method_2886() {
        return (CommandDispatcher<class_2172>) (CommandDispatcher<?>) server.getDispatcher();
    }

    // getCommandSource
    public class_2172 method_2875() {
        return source;
    }
}
