/*
 * Holds the mod's three boolean settings in one lazily loaded instance, stored as commented JSON
 * in packcommands/common.config under the loader's config directory. loadConfig drops lines that
 * start with // or # and hands the rest to Gson, while writeConfig produces such a file by putting
 * a // line above each key. A missing file is created with default values through saveConfig on
 * the first load.
 */
package net.sytalix.commandpack.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

public class PackCommandsConfig {
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "packcommands/common.config");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static List<ConfigLine> LINES = new ArrayList<>();
    public boolean clientSideOnly;
    public boolean CloseScreenOnCommand;
    public boolean pauseinCommandScreen;

    private static PackCommandsConfig instance;

    /**
     * The first call reads the file and later calls return that same object, so later edits to the
     * file are not seen through this method.
     */
    public static PackCommandsConfig getInstance() {
        if (instance == null) {
            instance = loadConfig();
        }
        return instance;
    }

    public static PackCommandsConfig loadConfig() {
        PackCommandsConfig config = new PackCommandsConfig();

        if (CONFIG_FILE.exists()) {
            try {
                StringBuilder jsonContent = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new FileReader(CONFIG_FILE))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        line = line.trim();
                        // Only whole lines are skipped, and they are checked after trimming, so an
                        // indented comment line is removed too.
                        if (!line.startsWith("//") && !line.startsWith("#")) {
                            jsonContent.append(line).append("\n");
                        }
                    }
                }

                // An empty or comment-only file makes Gson return null, so the fresh object is
                // kept with all three fields false, which differs from the defaults written for a
                // missing file.
                config = Objects.requireNonNullElse(GSON.fromJson(jsonContent.toString(), PackCommandsConfig.class), config);
            } catch (IOException e) {
                // On a read error the fields likewise stay false and the file is left as it is.
                e.printStackTrace();
            }
        } else {
            config.clientSideOnly = false;
            config.CloseScreenOnCommand = true;
            config.pauseinCommandScreen = false;
            // Writing the defaults right away means later loads read these values from disk.
            config.saveConfig();
        }

        return config;
    }

    private String writeConfig() throws FileNotFoundException {
        List<String> newLines = new ArrayList<>();

        newLines.add("{");
        newLines.add("// Is the mod only present client-side");
        newLines.add("  \"clientSideOnly\": " + this.clientSideOnly + ",");
        newLines.add("// Should the command window close when a command is run");
        newLines.add("  \"CloseScreenOnCommand\": " + this.CloseScreenOnCommand + ",");
        newLines.add("// Should the game pause when in the command screen");
        // The last key has no trailing comma, so the text is valid JSON once the comment lines are
        // removed.
        newLines.add("  \"pauseinCommandScreen\": " + this.pauseinCommandScreen);
        newLines.add("}");

        return String.join("\n", newLines);
    }

    public void saveConfig() {
        try {

            CONFIG_FILE.getParentFile().mkdirs();

            try (Writer writer = new FileWriter(CONFIG_FILE)) {
                writer.write(this.writeConfig());
            }


        } catch (IOException e) {
            // Failures propagate unchecked, so one during the first-run save escapes loadConfig
            // and getInstance.
            throw new RuntimeException(e);
        }
    }
}
