/*
 * Drives the Command Builder screen: each click on a suggested word appends it to the text field
 * and shows the next words, and Run executes the built text. The class starts one game, and each
 * test hands a fresh CommandGuiScreen to method_1507 first.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.minecraft.class_310;
import net.sytalix.commandpack.util.screen.CommandGuiScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CommandBuilderScreenTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void buildsACommandWordByWordAndRunsIt() {
        class_310.method_1551().method_1507(new CommandGuiScreen());
        Game.click("Command Builder");
        assertEquals(List.of("summon", "tag", "variant"), Game.widgets().subList(0, 3));

        Game.click("variant");
        assertEquals(List.of("display", "summon", "set", "list"), Game.widgets().subList(0, 4));
        Game.click("summon");
        Game.click("wolf");
        // Nine wolf variants are listed in order, ashen at widget 0 through woods at widget 8.
        assertEquals("\"minecraft:woods\"", Game.widgets().get(8));
        Game.click("\"minecraft:pale\"");
        // a picked suggestion leaves no stale options behind to append
        assertEquals(List.of("Close", "text field: variant summon wolf \"minecraft:pale\""), Game.widgets().subList(0, 2));

        assertEquals("Summoned Wolf with variant minecraft:pale at 0, 64, 0\n", Game.click("Run"));
        assertNull(class_310.method_1551().field_1755);
    }

    @Test
    void aPickAfterScrollingShowsTheNextListFromItsTop() {
        class_310.method_1551().method_1507(new CommandGuiScreen());
        Game.click("Command Builder");
        Game.click("variant");
        Game.click("display");
        // Four wheel steps scroll the kinds before panda is picked, so the next list must restart
        // at its top.
        Game.type("scroll -1", "scroll -1", "scroll -1", "scroll -1");
        Game.click("panda");
        assertEquals(List.of("nameless", "Close"), Game.widgets().subList(0, 2));
    }

    @Test
    void runningAnEmptyInputIsAnUnknownCommand() {
        class_310.method_1551().method_1507(new CommandGuiScreen());
        Game.click("Command Builder");
        // With nothing typed, Run gives the unknown-command error with its marker at the very
        // start.
        assertEquals("[error] Unknown or incomplete command, see below for error\n[error] <--[HERE]\n", Game.click("Run"));
    }
}
