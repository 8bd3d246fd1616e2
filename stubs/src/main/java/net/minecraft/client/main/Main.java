package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_7877;
import net.minecraft.class_8657;

// The start: the host's own part, a stand-in for Fabric Loader and the game. It loads the mods that the fabric.mod.json files
// name (the "main" entrypoints, then "client"), starts a world with the player "Player" at 0 64 0, builds the server's commands,
// connects the client, and takes typed lines from standard input (README.md lists them). With --datagen it runs the
// "fabric-datagen" entrypoints instead.
public class Main {
    public static class_3218 world;
    public static class_310 client;
    private static class_8657 chatHistory;

    public static void main(String[] args) throws IOException {
        if (args.length > 0 && args[0].equals("--datagen")) {
            for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
                FabricDataGenerator generator = new FabricDataGenerator(FabricLoader.getInstance().getGameDir().resolve("generated"));
                entrypoint.buildRegistry(new class_7877());
                entrypoint.onInitializeDataGenerator(generator);
                generator.getPacks().forEach(pack -> System.out.println("Created pack " + pack.output() + " (" + entrypoint.getClass().getName() + ")"));
            }
            return;
        }
        start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            try {
                handle(line);
            } catch (RuntimeException e) {
                System.out.println("Could not do '" + line + "': " + e);
            }
        }
    }

    public static void start() {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        world = new class_3218();
        class_3222 player = new class_3222(world, "Player");
        player.method_23327(0, 64, 0);
        world.method_8649(player);
        class_2170 server = new class_2170(new class_7157());
        // The network handler calls the server object directly, without the packets that carry
        // single-player traffic between the game's client and its integrated server.
        client = new class_310(loader.getGameDir().toFile(), new class_746(new class_634(server, new class_2168(player))));
        chatHistory = new class_8657(client.field_1697.toPath());
    }

    public static void handle(String line) {
        String[] words = line.trim().split(" +");
        class_437 screen = client.field_1755;
        if (line.startsWith("/")) {
            chatHistory.add(line);
            // The command runs at once on this thread, whereas the game sends it to the server as
            // a packet and runs it on the server's own thread.
            client.method_1562().method_45731(line.substring(1));
        } else if (words[0].equals("tab")) {
            String text = line.substring(line.indexOf("tab") + 4);
            String command = text.startsWith("/") ? text.substring(1) : text;
            CommandDispatcher<class_2172> dispatcher = client.method_1562().method_2886();
            List<Suggestion> suggestions = dispatcher.getCompletionSuggestions(dispatcher.parse(command, client.method_1562().method_2875()), command.length()).join().getList();
            System.out.println(suggestions.isEmpty() ? "no suggestions" : suggestions.stream().map(Suggestion::getText).collect(Collectors.joining(" ")));
        } else if (words[0].equals("key")) {
            if (screen == null) {
                class_304.onKeyPressed(Character.toUpperCase(words[1].charAt(0)));
            }
            clientTick();
        } else if (words[0].equals("tick")) {
            for (int i = 0; i < (words.length > 1 ? Integer.parseInt(words[1]) : 1); i++) {
                if (client.field_1755 != null && client.field_1755.method_25421()) {
                    System.out.println("The game is paused");
                } else {
                    world.tick();
                }
                clientTick();
            }
        } else if (words[0].equals("entities")) {
            world.method_27909().forEach(System.out::println);
        } else if (screen == null) {
            System.out.println(words[0].matches("screen|click|type|scroll|drag") ? "no screen" : "Unknown line: " + line);
        } else if (words[0].equals("screen")) {
            printScreen(screen);
        } else if (words[0].equals("click")) {
            class_339 widget = screen.children().get(Integer.parseInt(words[1]));
            int x = widget.method_46426() + widget.method_25368() / 2;
            int y = widget.method_46427() + widget.method_25364() / 2;
            screen.method_25402(x, y, 0);
            if (client.field_1755 != null) {
                client.field_1755.method_25406(x, y, 0);
            }
        } else if (words[0].equals("type")) {
            String[] parts = line.trim().split(" ", 3);
            ((class_342) screen.children().get(Integer.parseInt(parts[1]))).method_1852(parts.length > 2 ? parts[2] : "");
        } else if (words[0].equals("scroll")) {
            // The scroll is placed at the screen's centre because no cursor is tracked, whereas in
            // the game the event carries the cursor's position.
            screen.method_25401(screen.field_22789 / 2.0, screen.field_22790 / 2.0, 0, Double.parseDouble(words[1]));
        } else if (words[0].equals("drag")) {
            double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), x2 = Double.parseDouble(words[3]), y2 = Double.parseDouble(words[4]);
            screen.method_25402(x, y, 0);
            screen.method_25403(x2, y2, 0, x2 - x, y2 - y);
            screen.method_25406(x2, y2, 0);
        } else {
            System.out.println("Unknown line: " + line);
        }
    }

    // A client tick: the open screen's tick, then END_CLIENT_TICK
    private static void clientTick() {
        if (client.field_1755 != null) {
            client.field_1755.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    // Renders the screen once; its title is the first text it draws. Then each widget by index: buttons by label (by tooltip
    // where the label is empty), text fields with their text.
    private static void printScreen(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        System.out.println("Screen: " + (context.texts.isEmpty() ? "" : context.texts.getFirst()));
        for (int i = 0; i < screen.children().size(); i++) {
            class_339 widget = screen.children().get(i);
            String label = widget.method_25369().getString();
            if (widget instanceof class_342 field) {
                System.out.println("[" + i + "] text field: " + field.method_1882());
            } else {
                System.out.println("[" + i + "] " + (label.isEmpty() && widget.getTooltip() != null ? widget.getTooltip().text().getString() : label));
            }
        }
    }
}
