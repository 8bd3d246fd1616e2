/*
 * Checks PackCommandsConfig.loadConfig both ways. With no file it writes common.config with the
 * three defaults and a comment line above each key. With a hand-edited file it reads the values
 * back, skipping lines that start with // or #.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.sytalix.commandpack.util.config.PackCommandsConfig;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void aMissingConfigIsWrittenWithItsDefaultsAndComments() {
        // The folder is emptied first so no config file is left from an earlier test.
        Game.deleteGameFolder();

        PackCommandsConfig config = PackCommandsConfig.loadConfig();

        assertFalse(config.clientSideOnly);
        assertTrue(config.CloseScreenOnCommand);
        assertFalse(config.pauseinCommandScreen);
        assertEquals("""
                {
                // Is the mod only present client-side
                  "clientSideOnly": false,
                // Should the command window close when a command is run
                  "CloseScreenOnCommand": true,
                // Should the game pause when in the command screen
                  "pauseinCommandScreen": false
                }""", Game.read("config/packcommands/common.config"));
    }

    @Test
    void aHandEditedConfigIsReadBackSkippingComments() throws Exception {
        Game.deleteGameFolder();
        Files.createDirectories(Path.of("config/packcommands"));
        // The file mixes // and # comment lines and flips every default, so each assertion below
        // passes only if the value came from the file.
        Files.writeString(Path.of("config/packcommands/common.config"), """
                {
                // edited by hand
                # another comment
                  "clientSideOnly": true,
                  "CloseScreenOnCommand": false,
                  "pauseinCommandScreen": true
                }""");

        PackCommandsConfig config = PackCommandsConfig.loadConfig();

        assertTrue(config.clientSideOnly);
        assertFalse(config.CloseScreenOnCommand);
        assertTrue(config.pauseinCommandScreen);
    }
}
