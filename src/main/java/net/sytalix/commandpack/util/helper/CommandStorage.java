/*
 * Keeps an in-memory list of command strings mirrored to packcommands/stored.commands as a
 * pretty-printed JSON array. loadCommands replaces the list from the file, or starts empty and
 * writes the file if it is absent. Each mutator writes the whole list back right after changing
 * it.
 */
package net.sytalix.commandpack.util.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class CommandStorage {
    private static final File COMMAND_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "packcommands/stored.commands");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static List<String> commands = new ArrayList<>();
    public static void loadCommands() {
        if (COMMAND_FILE.exists()) {
            try (Reader reader = new FileReader(COMMAND_FILE)) {
                // The TypeToken keeps the element type, which a plain List.class would lose; a
                // file holding null or nothing yields null, which is handled below.
                List<String> loadedCommands = GSON.fromJson(reader, new TypeToken<List<String>>() {}.getType());
                if (loadedCommands != null) {
                    commands = loadedCommands;
                } else {
                    commands = new ArrayList<>();
                }
            } catch (IOException e) {
                e.printStackTrace();
                commands = new ArrayList<>();
            }
        } else {
            commands = new ArrayList<>();
            // The first run leaves an empty array on disk.
            saveCommands();
        }
    }
    public static void saveCommands() {
        try {
            COMMAND_FILE.getParentFile().mkdirs();

            try (Writer writer = new FileWriter(COMMAND_FILE)) {
                GSON.toJson(commands, writer);
            }
        } catch (IOException e) {
            // A failed write is only printed, so memory and file can differ until the next
            // successful save.
            e.printStackTrace();
        }
    }

    public static List<String> getCommands() {
        if (commands == null) {
            commands = new ArrayList<>();
        }
        // Callers get a copy, so changes to it reach neither the stored list nor the file.
        return new ArrayList<>(commands);
    }

    public static void addCommand(String command) {
        if (commands == null) {
            commands = new ArrayList<>();
        }
        commands.add(command);
        saveCommands();
    }

    public static void removeCommand(int index) {
        // Out-of-range indexes are ignored without saving, e.g. index 3 on a three-item list.
        if (commands != null && index >= 0 && index < commands.size()) {
            commands.remove(index);
            saveCommands();
        }
    }

    public static void addCommandAtIndex(String command, int index) {
        if (commands == null) {
            commands = new ArrayList<>();
        }

        // An index equal to the size appends at the end, e.g. 2 on a two-item list; anything
        // outside 0..size is ignored.
        if (index >= 0 && index <= commands.size()) {
            commands.add(index, command);
            saveCommands();
        }
    }
}
