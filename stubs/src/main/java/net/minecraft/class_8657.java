package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Stand-in for Minecraft's CommandHistoryManager (class_8657): command_history.txt in the run directory, one typed line each,
// oldest first
public class class_8657 {
    private final Path file;
    private final List<String> history = new ArrayList<>();

    public class_8657(Path directory) {
        this.file = directory.resolve("command_history.txt");
        try {
            if (Files.exists(file)) {
                history.addAll(Files.readAllLines(file));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // getHistory
    public Collection<String> method_52696() {
        return history;
    }

    public void add(String message) {
        // Every line is kept, whereas Minecraft's manager drops a repeat of the last line and
        // keeps only the newest 50.
        history.add(message);
        try {
            Files.writeString(file, message + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
