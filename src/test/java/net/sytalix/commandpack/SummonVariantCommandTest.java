/*
 * Tests /variant summon, which spawns one mob of a kind with the given variant at the player (0,
 * 64, 0 here), tamed to the player when a trailing true is given. It covers how each kind stores
 * its variant, the trader llama and villager cases, mistakes that spawn nothing, and tab
 * suggestions. InWorldTest leaves only the player before each test.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class SummonVariantCommandTest extends InWorldTest {
    @Test
    void summonsATamedWolfWithTheVariantAtThePlayer() {
        assertEquals("Summoned Wolf with variant minecraft:pale at 0, 64, 0\n", Game.type("/variant summon wolf \"minecraft:pale\" true"));
        // Game.entities lists the player first, so the new wolf is entry 1.
        assertEquals("minecraft:wolf at 0, 64, 0, wolf/variant minecraft:pale, tamed, owner Player", Game.entities().get(1));
    }

    @Test
    void eachKindGetsItsVariantUntamedWithoutTame() {
        Game.type("/variant summon cat \"minecraft:calico\"", "/variant summon parrot \"minecraft:green\"", "/variant summon cow minecraft:warm",
                "/variant summon chicken minecraft:cold", "/variant summon axolotl minecraft:blue", "/variant summon panda minecraft:playful",
                "/variant summon llama \"minecraft:gray\"");
        // Kinds store the variant differently: registry ids for cat, cow and chicken, enum names
        // for parrot, axolotl and llama, and both genes for panda.
        assertEquals(List.of(
                "minecraft:cat at 0, 64, 0, cat/variant minecraft:calico",
                "minecraft:parrot at 0, 64, 0, parrot/variant GREEN",
                "minecraft:cow at 0, 64, 0, cow/variant minecraft:warm",
                "minecraft:chicken at 0, 64, 0, chicken/variant minecraft:cold",
                "minecraft:axolotl at 0, 64, 0, axolotl/variant BLUE",
                "minecraft:panda at 0, 64, 0, main gene PLAYFUL, hidden gene PLAYFUL",
                "minecraft:llama at 0, 64, 0, llama/variant GRAY"), Game.entities().subList(1, 8));
    }

    @Test
    void traderLlamaVariantMakesATraderLlama() {
        Game.type("/variant summon llama \"minecraft:trader_llama\" true");
        // This variant changes the entity type to trader_llama instead of setting a llama variant,
        // and true still tames it.
        assertEquals("minecraft:trader_llama at 0, 64, 0, tamed, owner Player", Game.entities().get(1));
    }

    @Test
    void horseVariantIsColourPlusMarkingTimes256() {
        Game.type("/variant summon horse \"minecraft:white_spots\" true", "/variant summon horse \"minecraft:dark_brown_black_dots\"");
        // With colour + marking × 256, 256 is 0 + 1 × 256 and 1030 is 6 + 4 × 256.
        assertEquals(List.of("minecraft:horse at 0, 64, 0, tamed, horse variant 256", "minecraft:horse at 0, 64, 0, horse variant 1030"), Game.entities().subList(1, 3));
    }

    @Test
    void villagerIsAPlainsVillagerUnlessATypeIsGiven() {
        Game.type("/variant summon villager \"minecraft:librarian\"", "/variant summon villager \"minecraft:farmer\" \"minecraft:snow\"");
        // The variant sets the profession and the optional next argument sets the type, which is
        // plains when absent; both villagers come out at level 5.
        assertEquals(List.of("minecraft:villager at 0, 64, 0, type minecraft:plains, profession minecraft:librarian, level 5",
                "minecraft:villager at 0, 64, 0, type minecraft:snow, profession minecraft:farmer, level 5"), Game.entities().subList(1, 3));
    }

    @Test
    void mistakesSpawnNothing() {
        assertEquals("[error] Invalid variant\n", Game.type("/variant summon fox minecraft:blue"));
        assertEquals("[error] Invalid variant\n", Game.type("/variant summon wolf \"minecraft:nope\""));
        // blue is not taken for a fox, nor nope for a wolf; the single entity left is the player.
        assertEquals(1, Game.entities().size());
    }

    @Test
    void tabSuggestsTheKindsAndEachKindsVariants() {
        assertEquals("axolotl cat chicken cow fox frog horse llama mooshroom panda parrot pig villager wolf\n", Game.type("tab /variant summon "));
        assertEquals("\"minecraft:ashen\" \"minecraft:black\" \"minecraft:chestnut\" \"minecraft:pale\" \"minecraft:rusty\" \"minecraft:snowy\" \"minecraft:spotted\" \"minecraft:striped\" \"minecraft:woods\"\n",
                Game.type("tab /variant summon wolf "));
        assertEquals("minecraft:cold minecraft:temperate minecraft:warm\n", Game.type("tab /variant summon cow "));
        assertTrue(Game.type("tab /variant summon villager ").startsWith("\"minecraft:armorer\" \"minecraft:butcher\""));
    }
}
