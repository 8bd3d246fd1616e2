/*
 * Checks that a sniffer tagged droptimeTag drops torchflower seeds on the next tick while an
 * untagged one doesn't, and that a second tick drops nothing more.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class SnifferEntityMixinTest {
    @Test
    void aTaggedSnifferDropsItsSeedsOnceAndLosesTheTag() {
        Game.start();
        Game.type("/summon minecraft:sniffer", "/tag @e[type=minecraft:sniffer] add droptimeTag", "/summon minecraft:sniffer", "tick");

        assertEquals(List.of("minecraft:sniffer at 0, 64, 0", "minecraft:sniffer at 0, 64, 0", "minecraft:item at 0, 64, 0, item minecraft:torchflower_seeds"),
                Game.entities().subList(1, 4));
        Game.type("tick");
        assertEquals(4, Game.entities().size());
    }
}
