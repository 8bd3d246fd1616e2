package net.sytalix.commandpack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

// Test helper: starts the game the way the start does, in an empty game folder, and types the start's lines into it
final class Game {
    static void start() {
        deleteGameFolder();
        Main.start();
    }

    static void deleteGameFolder() {
        // The working directory is the game folder. Reverse order puts a folder's contents before
        // the folder, so each folder is empty by its turn, and the working directory itself is
        // kept.
        try (Stream<Path> files = Files.walk(Path.of("").toAbsolutePath())) {
            files.sorted(Comparator.reverseOrder()).filter(file -> !file.equals(Path.of("").toAbsolutePath())).forEach(file -> file.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Every entity but the player leaves the world
    static void clearWorld() {
        Main.world.method_27909().forEach(entity -> {
            if (!(entity instanceof class_3222)) {
                entity.method_31472();
            }
        });
    }

    // What the lines print
    static String type(String... lines) {
        // System.out is swapped for a UTF-8 buffer and restored in finally, even if a line throws.
        // UTF-8 on both ends keeps the § codes intact.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                Main.handle(line);
            }
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static List<String> entities() {
        // The first line is the player, which tests skip with subList(1, …).
        return type("entities").lines().toList();
    }

    // The widgets' labels on the open screen, as `screen` prints them, without their index
    static List<String> widgets() {
        // The first line is the screen title. A label is whatever follows the first "] ".
        // Positions here are passed to click as indexes, so screen must list widgets in order from
        // 0.
        return type("screen").lines().skip(1).map(line -> line.substring(line.indexOf("] ") + 2)).toList();
    }

    // Clicks the first widget with that label (or tooltip)
    static String click(String label) {
        // When labels repeat, only the earliest widget is clicked.
        int index = widgets().indexOf(label);
        if (index < 0) {
            throw new AssertionError("No widget '" + label + "' in " + widgets());
        }
        return type("click " + index);
    }

    // Sets the text of the screen's nth text field
    static void fill(int nth, String text) {
        List<String> widgets = widgets();
        int index = -1;
        // Counts text fields from -1 until the nth is seen. For example, with Close, a text field,
        // Add and a text field, nth 1 ends at index 3. Too few fields throw
        // IndexOutOfBoundsException.
        for (int seen = -1; seen < nth; ) {
            if (widgets.get(++index).startsWith("text field:")) {
                seen++;
            }
        }
        type("type " + index + " " + text);
    }

    static String read(String file) {
        try {
            // Paths resolve against the working directory, the game folder.
            return Files.readString(Path.of(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
