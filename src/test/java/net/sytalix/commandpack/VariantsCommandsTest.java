/*
 * Tests /variant display, which spawns a named, silent, AI-less row of each variant tagged
 * display_variant. It also tests /variant display clear, which removes only those, and /variant
 * list, which writes each kind's variants to chat.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class VariantsCommandsTest extends InWorldTest {
    @Test
    void displaySpawnsANamedRowOfEachVariant() {
        assertEquals("Spawned all variants.\n", Game.type("/variant display wolf"));
        List<String> wolves = Game.entities().subList(1, 10);
        // Rows run along x one block apart from 0, so the ninth wolf, woods, is at x 8; the wolf
        // row is at z 10 and the fox row at z 12.
        assertEquals("minecraft:wolf at 0, 64, 10, named 'minecraft:ashen' (shown), tags [display_variant], silent, wolf/variant minecraft:ashen, no AI", wolves.get(0));
        assertEquals("minecraft:wolf at 8, 64, 10, named 'minecraft:woods' (shown), tags [display_variant], silent, wolf/variant minecraft:woods, no AI", wolves.get(8));

        Game.clearWorld();
        Game.type("/variant display fox nameless");
        assertEquals(List.of("minecraft:fox at 0, 64, 12, tags [display_variant], silent, fox/variant RED, no AI",
                "minecraft:fox at 1, 64, 12, tags [display_variant], silent, fox/variant SNOW, no AI"), Game.entities().subList(1, 3));
    }

    @Test
    void displayClearRemovesOnlyDisplayedMobs() {
        Game.type("/variant summon wolf \"minecraft:pale\"", "/variant display", "/variant display villager");
        // The sum counts 1 player and 1 summoned wolf, then the displayed mobs group by group.
        assertEquals(1 + 1 + 9 + 11 + 3 * 4 + 2 + 5 + 2 + 5 + 4 + 7 + 7 + 7 + 15 * 7, Game.entities().size());

        assertEquals("De-spawned display variants.\n", Game.type("/variant display clear"));
        assertEquals(List.of("minecraft:player at 0, 64, 0", "minecraft:wolf at 0, 64, 0, wolf/variant minecraft:pale"), Game.entities());
    }

    @Test
    void listWritesEachKindsVariantsToChat() {
        List<String> all = Game.type("/variant list").lines().toList();
        // Each line begins with a kind in the §b colour code, and the last line is the completion
        // message.
        assertEquals(List.of("§bWolf", "§bCow", "§bPig", "§bCat", "§bChicken", "§bFrog", "Listed"), all.stream().map(line -> line.split(" ")[0]).toList());
        assertEquals("Listed all variants", all.get(6));
        assertTrue(all.get(3).startsWith("§bCat Variants:§r, minecraft:all_black, minecraft:black, minecraft:british_shorthair,"));

        // With a kind given, only that kind's variants are filled in; the other kinds still print
        // their headers with no names.
        assertEquals(List.of("§bWolf Variants:§r; ", "§bCow Variants:§r, minecraft:cold, minecraft:temperate, minecraft:warm; ", "§bPig Variants:§r; ",
                "§bCat Variants:§r; ", "§bChicken Variants:§r; ", "§bFrog Variants:§r", "Listed cow variants"), Game.type("/variant list cow").lines().toList());
    }

    @Test
    void anUnknownKindIsAnIncorrectArgument() {
        // dog is not an accepted kind, so parsing fails at that argument and nothing spawns.
        assertEquals("[error] Incorrect argument for command\n[error] ...t display dog<--[HERE]\n", Game.type("/variant display dog"));
        assertEquals(1, Game.entities().size());
    }
}
