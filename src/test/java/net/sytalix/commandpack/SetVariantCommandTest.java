/*
 * Tests /variant set on mobs summoned earlier in the same test: every matched target gets the
 * variant and the changed count is reported, and each kind stores it its own way. Mobs without
 * variants and empty selectors give errors, and tab suggestions follow the first target's kind.
 * InWorldTest leaves only the player before each test.
 */
package net.sytalix.commandpack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class SetVariantCommandTest extends InWorldTest {
    @Test
    void setsTheVariantOfEveryTarget() {
        Game.type("/variant summon wolf \"minecraft:pale\"", "/variant summon wolf \"minecraft:woods\"", "/variant summon cat \"minecraft:calico\"");

        // Only the two wolves match, so the count is 2 and the cat keeps calico.
        assertEquals("Set variant to '\"minecraft:ashen\"' for 2 entities\n", Game.type("/variant set @e[type=minecraft:wolf] \"minecraft:ashen\""));
        assertEquals(List.of("minecraft:wolf at 0, 64, 0, wolf/variant minecraft:ashen", "minecraft:wolf at 0, 64, 0, wolf/variant minecraft:ashen",
                "minecraft:cat at 0, 64, 0, cat/variant minecraft:calico"), Game.entities().subList(1, 4));
    }

    @Test
    void registryEnumAndHorseKinds() {
        Game.type("/variant summon chicken minecraft:warm", "/variant summon axolotl minecraft:blue", "/variant summon panda minecraft:playful",
                "/variant summon horse \"minecraft:white\"");
        Game.type("/variant set @e[type=minecraft:chicken] minecraft:cold", "/variant set @e[type=minecraft:axolotl] minecraft:gold",
                "/variant set @e[type=minecraft:panda] minecraft:lazy", "/variant set @e[type=minecraft:horse] \"minecraft:black_dots\"");
        // 772 splits as 4 + 3 × 256 under the colour plus marking × 256 rule checked in
        // SummonVariantCommandTest.
        assertEquals(List.of("minecraft:chicken at 0, 64, 0, chicken/variant minecraft:cold", "minecraft:axolotl at 0, 64, 0, axolotl/variant GOLD",
                "minecraft:panda at 0, 64, 0, main gene LAZY, hidden gene LAZY", "minecraft:horse at 0, 64, 0, horse variant 772"), Game.entities().subList(1, 5));
    }

    @Test
    void aMobWithoutVariantsIsNotCountedAsSet() {
        Game.type("/summon minecraft:sniffer");
        // The selector matches the sniffer, but with no variants it isn't counted, so the command
        // fails.
        assertEquals("[error] No valid entities with variants found or invalid variant specified\n", Game.type("/variant set @e[type=minecraft:sniffer] minecraft:pale"));
    }

    @Test
    void noTargetIsTheEntityArgumentsError() {
        // With no fox present the error is the entity argument's own, not the no-valid-entities
        // one.
        assertEquals("[error] No entity was found\n", Game.type("/variant set @e[type=minecraft:fox] minecraft:red"));
    }

    @Test
    void tabFollowsTheFirstTargetsKind() {
        Game.type("/variant summon cow minecraft:warm", "/variant summon axolotl minecraft:blue", "/variant summon horse \"minecraft:white\"");
        assertEquals("minecraft:cold minecraft:temperate minecraft:warm\n", Game.type("tab /variant set @e[type=minecraft:cow] "));
        assertEquals("minecraft:blue minecraft:cyan minecraft:gold minecraft:lucy minecraft:wild\n", Game.type("tab /variant set @e[type=minecraft:axolotl] "));
        // Only the count of horse suggestions is checked: 35 names.
        assertEquals(35, Game.type("tab /variant set @e[type=minecraft:horse] ").trim().split(" ").length);
    }
}
