/*
 * Registers a "variant" command tree whose display branch spawns one tagged, stationary entity per
 * variant in rows next to the caller, and whose list branch sends variant ids as chat lines. The
 * display path is runSpawnerCommand, then getOptions, then spawnAllVariants. spawnAllVariants fans
 * out to forEntityVariants with getMobEntity for registry-backed kinds, to the forVariant
 * overloads for enum kinds, and to the villager helpers for a profession-by-type grid. Every
 * spawned entity gets the "display_variant" tag, and the "clear" option later finds and removes
 * entities by that tag. The list path fills per-kind string lists in registry-id order and formats
 * them with variantsListing.
 */
package net.sytalix.commandpack.util.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.class_10586;
import net.minecraft.class_10730;
import net.minecraft.class_10731;
import net.minecraft.class_10756;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1438;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1463;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1501;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_4019;
import net.minecraft.class_5149;
import net.minecraft.class_5321;
import net.minecraft.class_5762;
import net.minecraft.class_6880;
import net.minecraft.class_7102;
import net.minecraft.class_7106;
import net.minecraft.class_7157;
import net.minecraft.class_7225;
import net.minecraft.class_7375;
import net.minecraft.class_7924;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9346;

import org.jetbrains.annotations.NotNull;

public class VariantsCommands {
    /**
     * The requires check passes 2 to method_9259 and sits on the root literal, so display, summon,
     * set and list all share that gate. Under "display", the bare literal spawns every kind with
     * name tags and "display nameless" spawns them without. Each per-kind literal comes from
     * forEachVariant, and "rabbit" has no literal of its own, so rabbits appear only through the
     * "all" expansion.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        dispatcher.register(class_2170.method_9247("variant")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("display")
                 .executes(commandContext -> runSpawnerCommand(commandContext, "all", true))
                          .then(class_2170.method_9247("nameless")
                          .executes(commandContext -> runSpawnerCommand(commandContext, "all", false)))
                .then(forEachVariant("wolf"))
                .then(forEachVariant("cow"))
                .then(forEachVariant("pig"))
                .then(forEachVariant("frog"))
                .then(forEachVariant("chicken"))
                .then(forEachVariant("cat"))
                .then(forEachVariant("mooshroom"))
                .then(forEachVariant("axolotl"))
                .then(forEachVariant("fox"))
                .then(forEachVariant("parrot"))
                .then(forEachVariant("llama"))
                .then(forEachVariant("horse"))
                .then(forEachVariant("panda"))
                .then(forEachVariant("villager"))
                .then(forEachVariant("clear")))
                .then(SummonVariantCommand.summon(registryAccess))
                .then(SetVariantCommand.set(registryAccess))
                .then(listVariantsCommand()));

    }

    /**
     * Bare "list" lists all six registry kinds. The per-kind literals cover wolf, cow, pig, frog,
     * chicken, cat and "clear". For "clear", listVariants fills no list, so every header line is
     * still sent, each with an empty listing.
     */
    private static LiteralArgumentBuilder<class_2168> listVariantsCommand() {
        return class_2170.method_9247("list")
                .executes(commandContext -> runVariantListCommand(commandContext, "all"))
                .then(class_2170.method_9247("wolf")
                .executes(commandContext -> runVariantListCommand(commandContext, "wolf")))
                .then(class_2170.method_9247("cow")
                .executes(commandContext -> runVariantListCommand(commandContext, "cow")))
                .then(class_2170.method_9247("pig")
                .executes(commandContext -> runVariantListCommand(commandContext, "pig")))
                .then(class_2170.method_9247("frog")
                .executes(commandContext -> runVariantListCommand(commandContext, "frog")))
                .then(class_2170.method_9247("chicken")
                .executes(commandContext -> runVariantListCommand(commandContext, "chicken")))
                .then(class_2170.method_9247("cat")
                .executes(commandContext -> runVariantListCommand(commandContext, "cat")))
                .then(class_2170.method_9247("clear")
                .executes(commandContext -> runVariantListCommand(commandContext, "clear")));

    }

    /**
     * The literal text is passed straight through as the variants string, so it must match a key
     * that getOptions and spawnAllVariants recognise. The nested "nameless" child runs the same
     * spawn with name tags turned off.
     */
    private static LiteralArgumentBuilder<class_2168> forEachVariant(String name) {
        return class_2170.method_9247(name)
                .executes(commandContext -> runSpawnerCommand(commandContext, name, true))
                .then(class_2170.method_9247("nameless")
                .executes(commandContext -> runSpawnerCommand(commandContext, name, false)));
    }

    /**
     * The method declares CommandSyntaxException, so a failing lookup on the source reaches the
     * dispatcher instead of being caught here. Returning 1 reports a single success.
     */
    private static int runVariantListCommand(CommandContext<class_2168> context, String variants) throws CommandSyntaxException {
        class_1657 player = context.getSource().method_9207();
        listVariants(context.getSource().method_30497(), player, variants);
        context.getSource().method_9226(() -> class_2561.method_30163("Listed " + variants + " variants"), false);
        return 1;
    }

    private static int runSpawnerCommand(CommandContext<class_2168> context, String variants, boolean name) {
        // The anchor is the block position from method_24515 when method_44023 is non-null.
        // Otherwise the source's method_9222 value is converted through method_49638, so a source
        // without that object still gets a block anchor.
        class_2338 pos = context.getSource().method_44023() != null ? context.getSource().method_44023().method_24515() : class_2338.method_49638(context.getSource().method_9222());
        class_3218 world = context.getSource().method_9225();
        spawnAllVariants(context.getSource().method_30497(), world, pos, variants, name);
        // "clear" also goes through spawnAllVariants, where getOptions yields just ["clear"], so
        // only the tagged-entity removal runs and the feedback text differs. The second argument
        // true is passed to method_9226 for both messages.
        if (variants.equals("clear")) {
            context.getSource().method_9226(() -> class_2561.method_43470("De-spawned display variants."), true);
        } else {
            context.getSource().method_9226(() -> class_2561.method_43470("Spawned all variants."), true);

        }
        return 1;
    }
    /**
     * Each kind gets its own row at a fixed z offset from the anchor, with variants stepping +1 in
     * x. The offsets are horse at z, llama z+2, mooshroom z+4, cow z+6, pig z+8, wolf z+10, fox
     * z+12, cat z+14, axolotl z+16, chicken z+18, frog z+20, parrot z+22, rabbit z+24 and panda
     * z+26. For example, an anchor at (100, 64, 200) puts cows at z=206 with x=100, 101 and so on.
     */
    private static void spawnAllVariants(class_7225.class_7874 registries, class_3218 world, class_2338 playerPos, String variants, boolean name) {
        class_7225.class_7226<class_9346> wolfV = registries.method_46762(class_7924.field_49772);
        class_7225.class_7226<class_10586> pigV = registries.method_46762(class_7924.field_55883);
        class_7225.class_7226<class_7106> frogV = registries.method_46762(class_7924.field_41272);
        class_7225.class_7226<class_10756> chickenV = registries.method_46762(class_7924.field_56596);
        class_7225.class_7226<class_7375> catV = registries.method_46762(class_7924.field_41259);
        class_7225.class_7226<class_10731> cowV = registries.method_46762(class_7924.field_56510);

        // x is held in a one-element array because lambdas may only capture effectively final
        // locals. The array lets each forVariant call advance the shared column while the stream
        // walks the enum values.
        int y = playerPos.method_10264();
        int z = playerPos.method_10260();
        int[] x = new int[]{playerPos.method_10263()};
        
        List<String> options = getOptions(variants);
        // Matching entities are collected first and removed afterwards, so the iterable returned
        // by method_27909 is not modified while forEach is walking it.
        if (options.contains("clear")) {
            List<class_1297> entitiesToRemove = new ArrayList<>();
            world.method_27909().forEach(entity -> {
                if (entity.method_5752().contains("display_variant")) {
                    entitiesToRemove.add(entity);
                }
            });
            entitiesToRemove.forEach(class_1297::method_31472);
        }


        // Villagers are spawned only when the variants string is exactly "villager", because the
        // "all" expansion in getOptions leaves them out.
        if (options.contains("villager")) {
            forVillagerTypes(registries.method_46762(class_7924.field_41235), registries.method_46762(class_7924.field_41234), world, name, playerPos, y);
        }
        // Each forEntityVariants call keeps its own column counter starting at the anchor x, so
        // these rows need no reset of the shared x array.
        forEntityVariants(options, "cow", cowV, class_9334.field_56508, world, name, playerPos, y, z + 6);


        forEntityVariants(options, "pig", pigV, class_9334.field_56135, world, name, playerPos, y, z + 8);
        forEntityVariants(options, "wolf", wolfV, class_9334.field_56146, world, name, playerPos, y, z + 10);
        forEntityVariants(options, "cat", catV, class_9334.field_56141, world, name, playerPos, y, z + 14);
        // Chicken goes through the overload without a component type, which applies the registry
        // entry through method_67521 on a class_1428.
        forEntityVariants(options, "chicken", chickenV, world, name, playerPos, y, z + 18);
        forEntityVariants(options, "frog", frogV, class_9334.field_56136, world, name, playerPos, y, z + 20);

        // sorted() on enum values uses the enum's natural order, which is declaration order. All
        // the enum rows share the x array, so it must be reset to the anchor x after each row, or
        // the next row would start where this one ended.
        if (options.contains("mooshroom")) {
            Arrays.stream(class_1438.class_4053.values()).sorted().forEach(variant -> forVariant("mooshroom", class_9334.field_56133, variant, world, name, x, y, z + 4));
        }
        x[0] = playerPos.method_10263();
        if (options.contains("axolotl")) {
            Arrays.stream(class_5762.class_5767.values()).sorted().forEach(variant -> forVariant("axolotl", class_9334.field_56140, variant, world, name, x, y, z + 16));
        }
        x[0] = playerPos.method_10263();

        if (options.contains("fox")) {
            Arrays.stream(class_4019.class_4039.values()).sorted().forEach(variant -> forVariant("fox", class_9334.field_56148, variant, world, name, x, y, z + 12));
        }
        x[0] = playerPos.method_10263();

        if (options.contains("parrot")) {
            Arrays.stream(class_1453.class_7989.values()).sorted().forEach(variant -> forVariant("parrot", class_9334.field_56150, variant, world, name, x, y, z + 22));
        }
        x[0] = playerPos.method_10263();

        if (options.contains("llama")) {
            Arrays.stream(class_1501.class_7993.values()).sorted().forEach(variant -> forVariant("llama", class_9334.field_56139, variant, world, name, x, y, z + 2));
        }
        x[0] = playerPos.method_10263();

        if (options.contains("horse")) {
            // class_5149 is itself the enum here, so its values are streamed directly rather than
            // through a nested type.
            Arrays.stream(class_5149.values()).sorted().forEach(variant -> forVariant("horse", class_9334.field_56137, variant, world, name, x, y, z));
        }
        x[0] = playerPos.method_10263();

        if (options.contains("rabbit")) {
            Arrays.stream(class_1463.class_7990.values()).sorted().forEach(variant -> forVariant("rabbit", class_9334.field_56134, variant, world, name, x, y, z + 24));

        }
            x[0] = playerPos.method_10263();
                // Panda values go to the dedicated overload, because forVariant's generic form has
                // no panda branch.
                if (options.contains("panda")) {
                    Arrays.stream(class_1440.class_1443.values()).sorted().forEach(variant -> forVariant(variant, world, name, x, y, z + 26));
                }
            x[0] = playerPos.method_10263();
    }

    @NotNull
    private static List<String> getOptions(String variants) {
        List<String> options = new ArrayList<>();
        if (variants.equals("all")) {
            options.add("wolf");
            options.add("cat");
            options.add("pig");
            options.add("chicken");
            options.add("frog");
            options.add("cow");
            options.add("mooshroom");
            options.add("axolotl");
            options.add("fox");
            options.add("parrot");
            options.add("llama");
            options.add("horse");
            options.add("rabbit");
            options.add("panda");
        } else {
            options.add(variants);
        }
        return options;
    }
    /**
     * The same enum value is passed to both method_6529 and method_6547. The name tag uses the
     * enum's toString, and x advances by one after the entity is added to the world.
     */
    private static void forVariant(class_1440.class_1443 variant, class_3218 world, boolean name, int[] x, double y, double z) {
        class_1440 panda = new class_1440(class_1299.field_6146, world);
        panda.method_6529(variant);
        panda.method_6547(variant);
        panda.method_5977(true);
        panda.method_23327(x[0], y, z);
        panda.method_5780("display_variant");
        panda.method_5803(true);
        if (name) {
            panda.method_5665(class_2561.method_30163(variant.toString()));
            panda.method_5880(true);
        }
        world.method_8649(panda);
        x[0]++;
    }

    /**
     * The type string selects at most one of the independent if-blocks, and each block repeats the
     * same setup: store the component, call method_5977 and method_5803 with true, position at the
     * current column, and add the tag. A type with no matching block spawns nothing but still
     * advances x, leaving a gap in the row. componentType and variant share T, so each call site
     * must pair a component with its own enum.
     */
    private static <T> void forVariant(String type, class_9331<T> componentType, T variant, class_3218 world, boolean name, int[] x, double y, double z) {
        if(Objects.equals(type, "axolotl")) {
            class_5762 axolotl = new class_5762(class_1299.field_28315, world);
            axolotl.method_66653(componentType, variant);
            axolotl.method_5977(true);
            axolotl.method_23327(x[0], y, z);
            axolotl.method_5780("display_variant");
            axolotl.method_5803(true);
            if (name) {
                axolotl.method_5665(class_2561.method_30163(variant.toString()));
                axolotl.method_5880(true);
            }
            world.method_8649(axolotl);
        }
        if (Objects.equals(type, "mooshroom")) {
            class_1438 mooshroom = new class_1438(class_1299.field_6143, world);
            mooshroom.method_66653(componentType, variant);
            mooshroom.method_5977(true);
            mooshroom.method_23327(x[0], y, z);
            mooshroom.method_5780("display_variant");
            mooshroom.method_5803(true);
            if (name) {
                mooshroom.method_5665(class_2561.method_30163(variant.toString()));
                mooshroom.method_5880(true);
            }
            world.method_8649(mooshroom);
        }
        if(Objects.equals(type, "parrot")) {
            class_1453 parrot = new class_1453(class_1299.field_6104, world);
            parrot.method_66653(componentType, variant);
            parrot.method_5977(true);
            parrot.method_23327(x[0], y, z);
            parrot.method_5780("display_variant");
            parrot.method_5803(true);
            if (name) {
                parrot.method_5665(class_2561.method_30163(variant.toString()));
                parrot.method_5880(true);
            }
            world.method_8649(parrot);
        }
        if(Objects.equals(type, "llama")) {
            class_1501 llama = new class_1501(class_1299.field_6074, world);
            llama.method_66653(componentType, variant);
            llama.method_5977(true);
            llama.method_23327(x[0], y, z);
            llama.method_5780("display_variant");
            llama.method_5803(true);
            if (name) {
                llama.method_5665(class_2561.method_30163(variant.toString()));
                llama.method_5880(true);
            }
            world.method_8649(llama);
        }
        if(Objects.equals(type, "fox")) {
            class_4019 fox = new class_4019(class_1299.field_17943, world);
            fox.method_66653(componentType, variant);
            fox.method_5977(true);
            fox.method_23327(x[0], y, z);
            fox.method_5780("display_variant");
            fox.method_5803(true);
            if (name) {
                fox.method_5665(class_2561.method_30163(variant.toString()));
                fox.method_5880(true);
            }
            world.method_8649(fox);
        }
        if(Objects.equals(type, "horse")) {
            class_1498 horse = new class_1498(class_1299.field_6139,world);
            horse.method_66653(componentType, variant);
            horse.method_5977(true);
            horse.method_23327(x[0], y, z);
            horse.method_5780("display_variant");
            horse.method_5803(true);
            if (name) {
                horse.method_5665(class_2561.method_30163(variant.toString()));
                horse.method_5880(true);
            }
            world.method_8649(horse);
        }
        if(Objects.equals(type, "rabbit")) {
            class_1463 rabbit = new class_1463(class_1299.field_6140,world);
            rabbit.method_66653(componentType, variant);
            rabbit.method_5977(true);
            rabbit.method_23327(x[0], y, z);
            rabbit.method_5780("display_variant");
            rabbit.method_5803(true);
            if (name) {
                rabbit.method_5665(class_2561.method_30163(variant.toString()));
                rabbit.method_5880(true);
            }
            world.method_8649(rabbit);
        }
        // The increment sits outside every branch, so the column moves on whether or not an entity
        // was spawned.
        x[0]++;
    }

    /**
     * Keys are sorted by their method_29177 identifier, so the row order follows the ids rather
     * than the registry's iteration order. Each key is resolved to an entry through method_46747
     * and stored on a fresh mob through method_66653. When the option is absent, the registry is
     * never walked.
     */
    private static <T> void forEntityVariants(List<String> options, String entityTypeName, class_7225.class_7226<T> registryWrapper, class_9331<class_6880<T>> componentType, class_3218 world, boolean showName, class_2338 playerPos, double y, double z) {
        int[] x = new int[]{playerPos.method_10263()};
        if (options.contains(entityTypeName)) {
            registryWrapper.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<T> registryEntry = registryWrapper.method_46747(key);

                // getMobEntity returns a new, unspawned instance on every call, so each variant
                // gets its own entity.
                class_1308 entity = getMobEntity(entityTypeName, world);

                entity.method_66653(componentType, registryEntry);
                entity.method_5977(true);
                entity.method_23327(x[0], y, z);
                entity.method_5780("display_variant");
                entity.method_5803(true);

                if (showName) {
                    // The name tag shows the entry's method_55840 string, which is the same string
                    // listVariants prints.
                    entity.method_5665(class_2561.method_30163(registryEntry.method_55840()));
                    entity.method_5880(true);
                }

                world.method_8649(entity);
                x[0]++;
            });
        }
    }

    /**
     * This overload casts getMobEntity's result to class_1428 and the entry to
     * class_6880<class_10756>, so it holds only when entityTypeName is "chicken". Any other kind
     * would get a different mob type and fail the cast.
     */
    private static <T> void forEntityVariants(List<String> options, String entityTypeName, class_7225.class_7226<T> registryWrapper, class_3218 world, boolean showName, class_2338 playerPos, double y, double z) {
        int[] x = new int[]{playerPos.method_10263()};
        if (options.contains(entityTypeName)) {
            registryWrapper.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<T> registryEntry = registryWrapper.method_46747(key);

                class_1428 chicken = (class_1428) getMobEntity(entityTypeName, world);
                chicken.method_67521((class_6880<class_10756>) registryEntry);
                chicken.method_5977(true);
                chicken.method_23327(x[0], y, z);
                chicken.method_5780("display_variant");
                chicken.method_5803(true);

                if (showName) {
                    chicken.method_5665(class_2561.method_30163(registryEntry.method_55840()));
                    chicken.method_5880(true);
                }

                world.method_8649(chicken);
                x[0]++;
            });
        }
    }

    @NotNull
    private static class_1308 getMobEntity(String entityTypeName, class_3218 world) {
        class_1493 wolf = new class_1493(class_1299.field_6055, world);
        class_1452 pig = new class_1452(class_1299.field_6093, world);
        class_7102 frog = new class_7102(class_1299.field_37419, world);
        class_1451 cat = new class_1451(class_1299.field_16281, world);
        class_1428 chicken = new class_1428(class_1299.field_6132, world);
        class_10730 cow = new class_10730(class_1299.field_6085, world);
        class_1309 mob;

        mob = wolf;
        switch (entityTypeName) {
            case "pig" -> mob = pig;
            case "frog" -> mob = frog;
            case "cat" -> mob = cat;
            case "chicken" -> mob = chicken;
            case "cow" -> mob = cow;
        }
        return (class_1308) mob;
    }

    /**
     * Professions are taken in id order, and each one becomes a row along x through
     * forEachVillagerProf. The z array is shared across rows and advanced by 2 per profession.
     * With an anchor at z=200, the first profession sits at z=200 and the second at z=202.
     */
    private static void forVillagerTypes(class_7225.class_7226<class_3854> registryWrapper, class_7225.class_7226<class_3852> professionRegistryWrapper, class_3218 world, boolean name, class_2338 playerPos, double y) {
        int[] z = new int[]{playerPos.method_10260()};
        professionRegistryWrapper.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(prof -> {
            forEachVillagerProf(prof, z, registryWrapper, professionRegistryWrapper, world, name, playerPos, y);
        });
    }

    private static void forEachVillagerProf(class_5321<class_3852> prof, int[] z, class_7225.class_7226<class_3854> registryWrapper, class_7225.class_7226<class_3852> professionRegistryWrapper, class_3218 world, boolean name, class_2338 playerPos, double y) {
        forEachVillagerType(prof, registryWrapper, professionRegistryWrapper, world, name, playerPos, y, z);
        // This step runs after the row is spawned, so the current profession keeps the current z
        // and only the next profession moves over.
        z[0] += 2;
    }

    private static void forEachVillagerType(class_5321<class_3852> prof 
            , class_7225.class_7226<class_3854> registryWrapper, class_7225.class_7226<class_3852> professionRegistryWrapper, class_3218 world, boolean name, class_2338 playerPos, double y, int[] z) {
        // The x counter restarts at the anchor for every profession row and steps by 2 per
        // villager type. Types sorted by id then line up in the same columns across rows.
        int[] x = new int[]{playerPos.method_10263()};
        registryWrapper.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
            class_6880<class_3854> registryEntry = registryWrapper.method_46747(key);
            // The profession entry is looked up again for each type, inside the lambda, although
            // prof is the same throughout the row.
            class_6880<class_3852> profession = professionRegistryWrapper.method_46747(prof);
            class_1646 villager = new class_1646(class_1299.field_6077, world);
            villager.method_7195(new class_3850(registryEntry, profession, 5));
            villager.method_5977(true);
            villager.method_23327(x[0], y, z[0]);
            villager.method_5780("display_variant");
            villager.method_5803(true);
            if (name) {
                // Unlike the other rows, which use method_30163, this name is built with
                // method_43471 from the type and profession strings joined by a dot.
                villager.method_5665(class_2561.method_43471(registryEntry.method_55840() + "." + profession.method_55840()));
                villager.method_5880(true);
            }
            world.method_8649(villager);
            x[0] += 2;
        });
    }

    /**
     * Option expansion is repeated here with only the six registry kinds, so enum kinds and
     * villagers cannot be listed. All six chat lines are sent on every call. A kind that was not
     * selected keeps an empty list and prints just its header.
     */
    private static void listVariants(class_7225.class_7874 registries, class_1657 player, String variants) {
        class_7225.class_7226<class_9346> wolfV = registries.method_46762(class_7924.field_49772);
        class_7225.class_7226<class_10586> pigV = registries.method_46762(class_7924.field_55883);
        class_7225.class_7226<class_7106> frogV = registries.method_46762(class_7924.field_41272);
        class_7225.class_7226<class_10756> chickenV = registries.method_46762(class_7924.field_56596);
        class_7225.class_7226<class_7375> catV = registries.method_46762(class_7924.field_41259);
        class_7225.class_7226<class_10731> cowV = registries.method_46762(class_7924.field_56510);

        List<String> options = new ArrayList<>();
        List<String> wolf = new ArrayList<>();
        List<String> cat = new ArrayList<>();
        List<String> pig = new ArrayList<>();
        List<String> chicken = new ArrayList<>();
        List<String> frog = new ArrayList<>();
        List<String> cow = new ArrayList<>();

        if (variants.equals("all")) {
            options.add("wolf");
            options.add("cat");
            options.add("pig");
            options.add("chicken");
            options.add("frog");
            options.add("cow");
        } else {
            options.add(variants);
        }

        if (options.contains("wolf")) {
            // Each kind is read in method_29177 order, so listed ids come out in the same order
            // the display rows use.
            wolfV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_9346> registryEntry = wolfV.method_46747(key);
                wolf.add(registryEntry.method_55840());
            });
        }
        if (options.contains("pig")) {
            pigV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_10586> registryEntry = pigV.method_46747(key);
                pig.add(registryEntry.method_55840());
            });
        }
        if (options.contains("cow")) {
            cowV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_10731> registryEntry = cowV.method_46747(key);
                cow.add(registryEntry.method_55840());
            });
        }
        if (options.contains("frog")) {
            frogV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_7106> registryEntry = frogV.method_46747(key);
                frog.add(registryEntry.method_55840());
            });
        }
        if (options.contains("chicken")) {
            chickenV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_10756> registryEntry = chickenV.method_46747(key);
                chicken.add(registryEntry.method_55840());
            });
        }
        if (options.contains("cat")) {
            catV.method_46754().sorted(Comparator.comparing(class_5321::method_29177)).forEach(key -> {
                class_6880<class_7375> registryEntry = catV.method_46747(key);
                cat.add(registryEntry.method_55840());
            });
        }
        // The class_124 values are inserted before and after each header through String.formatted.
        // Every line except the last, for frogs, ends with "; ".
        player.method_7353(class_2561.method_30163("%sWolf Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(wolf) + "; "), false);
        player.method_7353(class_2561.method_30163("%sCow Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(cow) + "; "), false);
        player.method_7353(class_2561.method_30163("%sPig Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(pig) + "; "), false);
        player.method_7353(class_2561.method_30163("%sCat Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(cat) + "; "), false);
        player.method_7353(class_2561.method_30163("%sChicken Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(chicken) + "; "), false);
        player.method_7353(class_2561.method_30163("%sFrog Variants:%s".formatted(class_124.field_1075, class_124.field_1070) + variantsListing(frog)), false);
    }

    /**
     * AtomicReference serves only as a mutable holder that the lambda can capture. Concatenating
     * it uses its toString, which returns the string it holds. Each entry is prefixed with ", ",
     * so ["a", "b"] gives ", a, b", and an empty list gives "".
     */
    private static String variantsListing(List<String> variants) {
        AtomicReference<String> listing = new AtomicReference<>("");
        variants.forEach(string -> {
            listing.set(listing + ", " + string);
        });
        return listing.get();
    }


}
