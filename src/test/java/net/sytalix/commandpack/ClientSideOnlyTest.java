/*
 * Starts the game from an empty folder with a hand-written config that sets clientSideOnly. It
 * then checks three things: /variant is unknown, tab after a slash offers only summon and tag, and
 * key g still opens the Stored Commands screen.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class ClientSideOnlyTest {
    @Test
    void clientSideOnlyLeavesVariantUnregisteredButKeepsTheScreen() throws Exception {
        Game.deleteGameFolder();
        Files.createDirectories(Path.of("config/packcommands"));
        Files.writeString(Path.of("config/packcommands/common.config"), "{\n\"clientSideOnly\": true, \"CloseScreenOnCommand\": true, \"pauseinCommandScreen\": false\n}");
        // Main.start is called rather than Game.start, because Game.start would delete the config
        // just written.
        Main.start();

        assertTrue(Game.type("/variant list").startsWith("[error] Unknown or incomplete command"));
        assertEquals("summon tag\n", Game.type("tab /"));
        assertTrue(Game.type("key g", "screen").startsWith("Screen: Stored Commands"));
    }
}
