/*
 * Checks the two ways the program starts. A normal start loads the mod, registers /variant and
 * writes the default config and an empty stored command list. Running with --datagen runs the data
 * generator entrypoint and prints the pack it created.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void startLoadsTheModFromFabricModJsonAndRegistersItsCommands() {
        Game.start();

        String printed = Game.type("/variant list wolf");

        assertTrue(printed.contains("§bWolf Variants:§r, minecraft:ashen, minecraft:black, minecraft:chestnut, minecraft:pale, minecraft:rusty, minecraft:snowy, minecraft:spotted, minecraft:striped, minecraft:woods;"), printed);
        assertTrue(printed.contains("Listed wolf variants"), printed);
        // Three comment lines, one above each of the three config keys, as ConfigTest shows.
        assertEquals(3, Game.read("config/packcommands/common.config").lines().filter(line -> line.startsWith("//")).count());
        assertEquals("[]", Game.read("config/packcommands/stored.commands"));
    }

    @Test
    void datagenRunsTheDatagenEntrypoint() throws Exception {
        // main is called directly, not through Game.type, so System.out is redirected here and
        // restored in finally even if main throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[]{"--datagen"});
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString(StandardCharsets.UTF_8).matches("Created pack .*generated \\(net.sytalix.commandpack.PackCommandsDataGen\\)\\R"), printed.toString());
    }
}
