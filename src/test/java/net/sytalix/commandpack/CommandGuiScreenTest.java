/*
 * Tests the Stored Commands screen through Game's helpers: adding, editing, deleting and running
 * stored commands, taking the last typed command from history, scrolling, and the Settings
 * toggles. One game serves the class. Before each test CloseScreenOnCommand is set back on, every
 * stored command is removed and a fresh CommandGuiScreen is passed to method_1507, so no test sees
 * another's state.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_310;
import net.sytalix.commandpack.util.config.PackCommandsConfig;
import net.sytalix.commandpack.util.helper.CommandStorage;
import net.sytalix.commandpack.util.screen.CommandGuiScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandGuiScreenTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @BeforeEach
    void open() {
        PackCommandsConfig.getInstance().CloseScreenOnCommand = true;
        // Always removing index 0 empties the list whatever its length, as each removal shifts the
        // rest down.
        while (!CommandStorage.getCommands().isEmpty()) {
            CommandStorage.removeCommand(0);
        }
        class_310.method_1551().method_1507(new CommandGuiScreen());
    }

    /**
     * Goes through the screen, typing into its first text field and clicking Add, so the screen's
     * own checks apply.
     */
    private static void add(String... commands) {
        for (String command : commands) {
            Game.fill(0, command);
            Game.click("Add");
        }
    }

    @Test
    void keyGOpensTheScreenWhereACommandIsAddedAndRun() {
        class_310.method_1551().method_1507(null);
        assertTrue(Game.type("key g", "screen").startsWith("Screen: Stored Commands\n"));

        add("/variant summon cow minecraft:cold");
        assertEquals("variant summon cow minecraft:cold", Game.widgets().get(0));
        assertEquals("[\n  \"variant summon cow minecraft:cold\"\n]", Game.read("config/packcommands/stored.commands"));

        assertEquals("Summoned Cow with variant minecraft:cold at 0, 64, 0\n", Game.click("variant summon cow minecraft:cold"));
        assertNull(class_310.method_1551().field_1755);
    }

    @Test
    void blankAndDuplicateCommandsAreSkipped() {
        // Only the first is kept: the blank one is skipped, and /variant list equals it once the
        // slash is stripped.
        add("variant list", "   ", "/variant list");
        assertEquals(List.of("variant list"), CommandStorage.getCommands());
    }

    @Test
    void editKeepsThePlaceAndDeleteRemoves() {
        add("a", "b", "c");
        // Widget 5 is clicked by raw index; the result shows it opened b for editing, since the
        // saved text takes b's place between a and c.
        Game.type("click 5");
        Game.fill(0, "/variant list cow");
        Game.click("Save");
        assertEquals(List.of("a", "variant list cow", "c"), CommandStorage.getCommands());

        Game.click("Delete");
        assertEquals(List.of("variant list cow", "c"), CommandStorage.getCommands());
    }

    @Test
    void anEditedCommandIsShownWhole() {
        add("variant summon cow minecraft:temperate");
        Game.click("Edit");
        assertEquals("text field: variant summon cow minecraft:temperate", Game.widgets().get(0));
    }

    @Test
    void addLastCommandWalksBackThroughTheHistory() {
        // Both commands go through the chat prompt first so they are in the history. Wolf, the
        // newest, is already stored, so Add Last Command adds cow instead.
        Game.type("/variant list cow", "/variant list wolf");
        class_310.method_1551().method_1507(new CommandGuiScreen());
        add("variant list wolf");

        Game.click("Add Last Command");
        assertEquals(List.of("variant list wolf", "variant list cow"), CommandStorage.getCommands());
    }

    @Test
    void theScreenStaysOpenAfterRunningWhenCloseOnCommandIsOff() {
        add("variant list cow");
        PackCommandsConfig.getInstance().CloseScreenOnCommand = false;
        assertTrue(Game.click("variant list cow").endsWith("Listed cow variants\n"));
        assertNotNull(class_310.method_1551().field_1755);
    }

    @Test
    void wheelAndScrollbarMoveTheList() {
        for (int i = 0; i < 14; i++) {
            CommandStorage.addCommand("c" + i);
        }
        class_310.method_1551().method_1507(new CommandGuiScreen());
        assertEquals("c0", Game.widgets().get(0));

        Game.type("scroll -1");
        // After one wheel step c1 is widget 0 and c12 is widget 33: eleven rows apart at three
        // widgets each.
        assertEquals(List.of("c1", "c12"), List.of(Game.widgets().get(0), Game.widgets().get(33)));

        Game.type("drag 310 100 310 300");
        assertEquals("c2", Game.widgets().get(0));
    }

    @Test
    void settingsTogglesAreSavedAtOnceAndPausingStopsTheWorld() {
        Game.click("Settings");
        assertTrue(Game.type("screen").startsWith("Screen: Settings\n"));

        // Clicks flip the settings, whose labels show their current values, and each change is
        // written to common.config at once, comments included.
        Game.click("Close Screen On Command: true");
        Game.click("Pause Game in Command Menu: false");
        assertTrue(Game.read("config/packcommands/common.config").contains("\"CloseScreenOnCommand\": false,\n// Should the game pause when in the command screen\n  \"pauseinCommandScreen\": true"));
        assertEquals("The game is paused\n", Game.type("tick"));

        Game.click("Pause Game in Command Menu: true");
        Game.click("Command List");
        assertEquals("", Game.type("tick"));
        assertTrue(Game.widgets().contains("Add Last Command"));
    }
}
