/*
 * Registers a "summon" command tree with one literal per animal type plus a villager branch, and
 * spawns the chosen entity with the requested variant at the command source's block position. Each
 * branch takes a variant argument whose tab suggestions come either from a live registry read at
 * suggestion time or from fixed lists built once from enum constants. Every animal branch funnels
 * into spawnVariantEntity, which adds a default namespace, dispatches on the literal name to a
 * per-type spawner, then logs and sends a translated success message. Spawners resolve the variant
 * before creating the entity, so a bad id throws INVALID_VARIANT with nothing spawned. Horse
 * variants live in a shared static map that horseVariants fills while summon builds the tree.
 */
package net.sytalix.commandpack.util.commands;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.class_10586;
import net.minecraft.class_10730;
import net.minecraft.class_10731;
import net.minecraft.class_10756;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1438;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1501;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3986;
import net.minecraft.class_4019;
import net.minecraft.class_5321;
import net.minecraft.class_5762;
import net.minecraft.class_6880;
import net.minecraft.class_7102;
import net.minecraft.class_7106;
import net.minecraft.class_7157;
import net.minecraft.class_7225;
import net.minecraft.class_7375;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.class_9346;
import net.minecraft.class_9791;
import net.sytalix.commandpack.PackCommands;

import org.slf4j.Logger;

/**
 * All members are static; the class keeps no instance state, and the variant lists, the horse map
 * and both exception types are shared by every command branch.
 */
public class SummonVariantCommand {
    private static final Logger LOGGER = PackCommands.LOGGER;
    /**
     * Thrown when an id fails to parse, is absent from its registry, names no enum constant or no
     * horse combination; the same type serves every animal and the villager.
     */
    public static final SimpleCommandExceptionType INVALID_VARIANT;
    /**
     * Thrown only by the enum-based spawners (axolotl, panda, parrot, mooshroom, fox, non-trader
     * llama) and the horse spawner, when entity creation returns null.
     */
    public static final SimpleCommandExceptionType SPAWN_FAILED;
    /**
     * Entries stay unquoted because the axolotl branch reads its argument as a greedy string,
     * which takes the colon as typed.
     */
    public static final List<String> AXOLOTL_VARIANTS;
    /**
     * Entries are wrapped in double quotes because the parrot branch uses a plain Brigadier string
     * argument, whose unquoted form does not accept ':'.
     */
    public static final List<String> PARROT_VARIANTS;
    /**
     * Built in the static block; the mooshroom, fox and panda lists stay unquoted for the same
     * greedy-argument reason as the axolotl list.
     */
    public static final List<String> MOOSHROOM_VARIANTS;
    public static final List<String> FOX_VARIANTS;
    public static final List<String> PANDA_VARIANTS;
    /**
     * Holds every llama enum name in quotes plus a quoted trader_llama entry appended afterwards,
     * which spawnLlama routes to a different entity type.
     */
    public static final List<String> LLAMA_VARIANTS;
    /**
     * Maps a quoted id string to its packed integer; not final, it is created empty in the static
     * block and filled by horseVariants, so a lookup before summon has run finds nothing.
     */
    public static Map<String, Integer> HORSE_VARIANTS;

    /**
     * Fills HORSE_VARIANTS with 7 colors times 5 markings, 35 entries, and returns the keys as a
     * new list; a second call puts the same keys with the same values again, so the map never
     * grows past 35.
     */
    public static List<String> horseVariants() {
        String[] colors = new String[]{"white", "creamy", "chestnut", "brown", "black", "gray", "dark_brown"};
        String[] markings = new String[]{"", "_spots", "_field", "_dots", "_black_dots"};
        // Each marking value is a multiple of 256, so it sits entirely above the color index,
        // which never exceeds 6.
        int[] markingValues = new int[]{0, 256, 512, 768, 1024};

        // The horse variant value holds the color in the low byte and the marking in the next byte.
        for(int color = 0; color < colors.length; ++color) {
            for(int marking = 0; marking < markings.length; ++marking) {
                // Keys carry their own double quotes so they can be offered directly as
                // suggestions for the plain string argument; spawnHorse adds the same quotes
                // around the parsed id before its lookup.
                String variantName = "\"minecraft:" + colors[color] + markings[marking] + "\"";
                // Worked case: chestnut is index 2 and _field is 512, giving 514; white with no
                // marking gives 0, and dark_brown with _black_dots gives 6 + 1024 = 1030.
                int variantValue = color + markingValues[marking];
                HORSE_VARIANTS.put(variantName, variantValue);
            }
        }

        // HashMap key order is unspecified, so the order of horse suggestions is not fixed.
        return new ArrayList(HORSE_VARIANTS.keySet());
    }

    /**
     * Builds the whole tree at once; registry-backed providers only read the registry when
     * suggestions are requested, but horseVariants runs right here, so HORSE_VARIANTS is populated
     * before any horse command can execute. Wolf, cat and villager get quoted registry suggestions
     * because their branches use plain string arguments; cow, pig, frog and chicken get bare ids
     * for greedy arguments.
     */
    public static ArgumentBuilder<class_2168, ?> summon(class_7157 registryAccess) {
        return class_2170.method_9247("summon").then(summonEntityTamable(registryAccess, "wolf", getQuotedVariantSuggestions(registryAccess, class_7924.field_49772))).then(summonEntityTamable(registryAccess, "cat", getQuotedVariantSuggestions(registryAccess, class_7924.field_41259))).then(summonEntity(registryAccess, "cow", getVariantSuggestions(registryAccess, class_7924.field_56510))).then(summonEntity(registryAccess, "pig", getVariantSuggestions(registryAccess, class_7924.field_55883))).then(summonEntity(registryAccess, "frog", getVariantSuggestions(registryAccess, class_7924.field_41272))).then(summonEntity(registryAccess, "chicken", getVariantSuggestions(registryAccess, class_7924.field_56596))).then(summonEntity(registryAccess, "axolotl", getVariantSuggestions(AXOLOTL_VARIANTS))).then(summonEntity(registryAccess, "mooshroom", getVariantSuggestions(MOOSHROOM_VARIANTS))).then(summonEntity(registryAccess, "fox", getVariantSuggestions(FOX_VARIANTS))).then(summonEntity(registryAccess, "panda", getVariantSuggestions(PANDA_VARIANTS))).then(summonEntityTamable(registryAccess, "parrot", getVariantSuggestions(PARROT_VARIANTS))).then(summonEntityTamable(registryAccess, "llama", getVariantSuggestions(LLAMA_VARIANTS))).then(summonEntityTamable(registryAccess, "horse", getVariantSuggestions(horseVariants()))).then(summonVillager(registryAccess, getQuotedVariantSuggestions(registryAccess, class_7924.field_41234), getQuotedVariantSuggestions(registryAccess, class_7924.field_41235)));
    }

    /**
     * Two executable depths: a profession alone spawns with the type fixed to minecraft:plains,
     * while a profession followed by a type uses the given type. Both are plain string arguments,
     * so namespaced ids must be typed in quotes, matching the quoted suggestions.
     */
    private static LiteralArgumentBuilder<class_2168> summonVillager(class_7157 registryAccess, SuggestionProvider<class_2168> professionSuggestions, SuggestionProvider<class_2168> typeSuggestions) {
        return class_2170.method_9247("villager").then(class_2170.method_9244("profession", StringArgumentType.string()).suggests(professionSuggestions).executes((context) -> {
            return spawnVillager(context, StringArgumentType.getString(context, "profession"), registryAccess);
        }).then(class_2170.method_9244("type", StringArgumentType.string()).suggests(typeSuggestions).executes((context) -> {
            return spawnVillager(context, StringArgumentType.getString(context, "profession"), StringArgumentType.getString(context, "type"), registryAccess);
        })));
    }

    /**
     * The variant node executes with tame set to false; the optional child tame node runs the same
     * spawner with the parsed boolean. Because the variant is a plain string argument, any id
     * containing ':' must be quoted, which is why each suggestion list passed here is quoted.
     */
    private static LiteralArgumentBuilder<class_2168> summonEntityTamable(class_7157 registryAccess, String type, SuggestionProvider<class_2168> suggestions) {
        return class_2170.method_9247(type).then(class_2170.method_9244("variant", StringArgumentType.string()).suggests(suggestions).executes((context) -> {
            return spawnVariantEntity(context, StringArgumentType.getString(context, "variant"), registryAccess, false, type);
        }).then(class_2170.method_9244("tame", BoolArgumentType.bool()).executes((context) -> {
            return spawnVariantEntity(context, StringArgumentType.getString(context, "variant"), registryAccess, BoolArgumentType.getBool(context, "tame"), type);
        })));
    }

    /**
     * A greedy string consumes the rest of the input, so no argument can follow the variant and
     * colons need no quoting; an unprefixed name still works because spawnVariantEntity adds the
     * namespace.
     */
    private static LiteralArgumentBuilder<class_2168> summonEntity(class_7157 registryAccess, String type, SuggestionProvider<class_2168> suggestions) {
        return class_2170.method_9247(type).then(class_2170.method_9244("variant", StringArgumentType.greedyString()).suggests(suggestions).executes((context) -> {
            return spawnVariantEntity(context, StringArgumentType.getString(context, "variant"), registryAccess, false, type);
        }));
    }

    /**
     * The registry is fetched inside the lambda, at suggestion time, so completions reflect the
     * registry the moment they are requested. Each id is wrapped in double quotes to suit plain
     * string arguments.
     */
    public static <V> SuggestionProvider<class_2168> getQuotedVariantSuggestions(class_7157 registryAccess, class_5321<? extends class_2378<? extends V>> key) {
        return (context, builder) -> {
            class_2378<V> variantRegistry = (class_2378)registryAccess.method_46762(key);
            List<String> variants = (List)variantRegistry.method_10235().stream().map((id) -> {
                return "\"" + id.toString() + "\"";
            }).collect(Collectors.toList());
            return class_2172.method_9265(variants, builder);
        };
    }

    /**
     * Same registry read as the quoted form but emits bare ids via class_2960::toString, for
     * greedy string arguments.
     */
    public static <V> SuggestionProvider<class_2168> getVariantSuggestions(class_7157 registryAccess, class_5321<? extends class_2378<? extends V>> key) {
        return (context, builder) -> {
            class_2378<V> variantRegistry = (class_2378)registryAccess.method_46762(key);
            List<String> variants = (List)variantRegistry.method_10235().stream().map(class_2960::toString).collect(Collectors.toList());
            return class_2172.method_9265(variants, builder);
        };
    }

    /**
     * Wraps a fixed list; strings are suggested exactly as stored, including any quotes they
     * carry.
     */
    public static SuggestionProvider<class_2168> getVariantSuggestions(List<String> list) {
        return (context, builder) -> class_2172.method_9265(list, builder);
    }

    /**
     * Shared entry for every animal branch; type is the literal name fixed at registration, so at
     * most one of the following checks matches. Returns 1 whenever no exception escapes.
     */
    private static int spawnVariantEntity(CommandContext<class_2168> context, String variantId, class_7157 registryAccess, boolean tame, String type) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        // The block position derived from the source's method_9222 value; every spawner places its
        // entity at that block's horizontal centre.
        class_2338 spawnPos = class_2338.method_49638(source.method_9222());
        // Ids without a colon get the minecraft namespace, e.g. spotted becomes minecraft:spotted;
        // an id that already names a namespace is kept as typed.
        String normalizedVariantId = variantId.contains(":") ? variantId : "minecraft:" + variantId;
        class_2960 variantIdentifier = class_2960.method_12829(normalizedVariantId);
        // A string method_12829 cannot parse yields null and aborts here, before any spawner runs
        // or anything is logged.
        if (variantIdentifier == null) throw INVALID_VARIANT.create();
        // Independent if checks rather than else-if; the literal names are distinct, so only one
        // body runs for a given type.
        if (Objects.equals(type, "wolf")) {
            // The wolf, cat, parrot and llama spawners receive method_44023's result for their
            // owner call, which is made only when tame is true.
            spawnWolf(world, source.method_44023(), spawnPos, tame, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "cat")) {
            spawnCat(world, source.method_44023(), spawnPos, tame, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "axolotl")) {
            spawnAxolotl(world, spawnPos, variantIdentifier);
        }

        if (Objects.equals(type, "mooshroom")) {
            spawnMooshroom(world, spawnPos, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "parrot")) {
            spawnParrot(world, source.method_44023(), spawnPos, variantIdentifier, tame);
        }

        if (Objects.equals(type, "cow")) {
            spawnCow(world, spawnPos, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "pig")) {
            spawnPig(world, spawnPos, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "frog")) {
            spawnFrog(world, spawnPos, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "chicken")) {
            spawnChicken(world, spawnPos, variantIdentifier, registryAccess);
        }

        if (Objects.equals(type, "horse")) {
            // The horse takes no player argument; taming only sets the flag passed to method_6766.
            spawnHorse(world, spawnPos, tame, variantIdentifier);
        }

        if (Objects.equals(type, "llama")) {
            spawnLlama(world, source.method_44023(), spawnPos, variantIdentifier, tame);
        }

        if (Objects.equals(type, "fox")) {
            spawnFox(world, spawnPos, variantIdentifier);
        }

        if (Objects.equals(type, "panda")) {
            spawnPanda(world, spawnPos, variantIdentifier);
        }

        // Logs the raw argument text, not the normalized id, so an input of red is logged as red
        // rather than minecraft:red.
        LOGGER.info("Successfully spawned {} with variant '{}' at {}", new Object[]{type, variantId, spawnPos.method_23854()});
        // The feedback key is built from the type, e.g. commands.packcommands.fox.success, with
        // the raw variant text and the block's x, y and z as arguments.
        source.method_9226(() -> {
            return class_2561.method_43469("commands.packcommands." + type + ".success", new Object[]{variantId, spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260()});
        }, true);
        return 1;
    }

    /**
     * Handles the profession-plus-type form. A non-blank type gets the same namespace defaulting
     * as the profession; a null or blank type collapses to an empty normalized string.
     */
    private static int spawnVillager(CommandContext<class_2168> context, String professionId, String typeId, class_7157 registryAccess) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        class_2338 spawnPos = class_2338.method_49638(source.method_9222());
        String normalizedProfessionId = professionId.contains(":") ? professionId : "minecraft:" + professionId;
        String normalizedTypeId = typeId != null && !typeId.isBlank() ? (typeId.contains(":") ? typeId : "minecraft:" + typeId) : "";
        class_2960 professionIdentifier = class_2960.method_12829(normalizedProfessionId);
        class_2960 typeIdentifier = normalizedTypeId.isBlank() ? class_2960.method_60654("") : class_2960.method_12829(normalizedTypeId);
        spawnVillager(world, spawnPos, professionIdentifier, typeIdentifier, registryAccess);
        source.method_9226(() -> {
            // The feedback names only the raw profession text; the chosen type does not appear in
            // it.
            return class_2561.method_43469("commands.packcommands.villager.success", new Object[]{professionId, spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260()});
        }, true);
        return 1;
    }

    /**
     * Profession-only form; it always passes minecraft:plains as the type to the shared spawner.
     */
    private static int spawnVillager(CommandContext<class_2168> context, String professionId, class_7157 registryAccess) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3218 world = source.method_9225();
        class_2338 spawnPos = class_2338.method_49638(source.method_9222());
        String normalizedProfessionId = professionId.contains(":") ? professionId : "minecraft:" + professionId;
        class_2960 professionIdentifier = class_2960.method_12829(normalizedProfessionId);
        spawnVillager(world, spawnPos, professionIdentifier, class_2960.method_60654("minecraft:plains"), registryAccess);
        source.method_9226(() -> {
            return class_2561.method_43469("commands.packcommands.villager.success", new Object[]{professionId, spawnPos.method_10263(), spawnPos.method_10264(), spawnPos.method_10260()});
        }, true);
        return 1;
    }

    /**
     * Resolves both profession and type in their registries before creating the villager, so
     * either unknown id throws INVALID_VARIANT with nothing spawned. The data object is built from
     * the type entry, the profession entry and the number 5, in that order.
     */
    private static void spawnVillager(class_3218 world, class_2338 spawnPos, class_2960 profession, class_2960 type, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_3852> professionRegistry = (class_2378)registryAccess.method_46762(class_7924.field_41234);
        class_5321<class_3852> professionKey = class_5321.method_29179(class_7924.field_41234, profession);
        class_6880<class_3852> professionEntry = professionRegistry.method_10223(professionKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_2378<class_3854> typeRegistry = (class_2378)registryAccess.method_46762(class_7924.field_41235);
        class_5321<class_3854> typeKey = class_5321.method_29179(class_7924.field_41235, type);
        class_6880<class_3854> typeEntry = typeRegistry.method_10223(typeKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_1646 villager = class_1299.field_6077.method_5883(world, class_3730.field_16462);
        if (villager == null) {
            LOGGER.error("Failed to create villager entity at {}", spawnPos.method_23854());
        }

        // The + 0.5 on x and z centres the entity on the block while y stays at the block's base,
        // e.g. block (10, 64, -3) gives (10.5, 64, -2.5).
        villager.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        villager.method_7195(new class_3850(typeEntry, professionEntry, 5));
        // Added to the world only after position and data are set, so it enters already
        // configured.
        world.method_8649(villager);
    }

    /**
     * The id is turned into a registry key and looked up by that key's id; an id absent from the
     * registry throws before any wolf is created.
     */
    private static void spawnWolf(class_3218 world, class_1657 player, class_2338 spawnPos, boolean tame, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_9346> wolfVariantRegistry = (class_2378)registryAccess.method_46762(class_7924.field_49772);
        class_5321<class_9346> variantKey = class_5321.method_29179(class_7924.field_49772, variantIdentifier);
        class_6880<class_9346> variantEntry = wolfVariantRegistry.method_10223(variantKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_1493 wolf = class_1299.field_6055.method_5883(world, class_3730.field_16462);
        if (wolf == null) {
            LOGGER.error("Failed to create wolf entity at {}", spawnPos.method_23854());
        }

        wolf.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        wolf.method_58063(variantEntry);
        // The same boolean goes to both parameters of method_6173; method_6174 with the player
        // follows only when taming is requested.
        wolf.method_6173(tame, tame);
        if (tame) {
            wolf.method_6174(player);
        }

        world.method_8649(wolf);
    }

    /**
     * Same flow as the wolf, but the variant entry is applied through method_66653 with
     * class_9334.field_56141 rather than a dedicated setter.
     */
    private static void spawnCat(class_3218 world, class_1657 player, class_2338 spawnPos, boolean tame, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_7375> catVariantRegistry = (class_2378)registryAccess.method_46762(class_7924.field_41259);
        class_5321<class_7375> variantKey = class_5321.method_29179(class_7924.field_41259, variantIdentifier);
        class_6880<class_7375> variantEntry = catVariantRegistry.method_10223(variantKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_1451 cat = class_1299.field_16281.method_5883(world, class_3730.field_16462);
        if (cat == null) {
            LOGGER.error("Failed to create cat entity at {}", spawnPos.method_23854());
        }

        cat.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        cat.method_66653(class_9334.field_56141, variantEntry);
        cat.method_6173(tame, tame);
        if (tame) {
            cat.method_6174(player);
        }

        world.method_8649(cat);
    }

    /**
     * Enum-backed variant: the text from method_12832, upper-cased, must equal a constant name,
     * which round-trips the lower-cased names used to build AXOLOTL_VARIANTS.
     */
    private static int spawnAxolotl(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier) throws CommandSyntaxException {
        String variantName = variantIdentifier.method_12832().toUpperCase();

        class_5762.class_5767 variant;
        try {
            variant = class_5762.class_5767.valueOf(variantName);
        } catch (IllegalArgumentException e) {
            throw INVALID_VARIANT.create();
        }

        class_5762 axolotl = class_1299.field_28315.method_5883(world, class_3730.field_16462);
        if (axolotl == null) {
            LOGGER.error("Failed to create axolotl entity at {}", spawnPos.method_23854());
            // Unlike the registry-based spawners, a null entity here stops the command with
            // SPAWN_FAILED.
            throw SPAWN_FAILED.create();
        } else {
            axolotl.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            axolotl.method_66653(class_9334.field_56140, variant);
            world.method_8649(axolotl);
            return 1;
        }
    }

    /**
     * Same upper-case enum matching as the axolotl, against the panda constant names listed in
     * PANDA_VARIANTS.
     */
    private static int spawnPanda(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier) throws CommandSyntaxException {
        String variantName = variantIdentifier.method_12832().toUpperCase();

        class_1440.class_1443 variant;
        try {
            variant = class_1440.class_1443.valueOf(variantName);
        } catch (IllegalArgumentException e) {
            throw INVALID_VARIANT.create();
        }

        class_1440 panda = class_1299.field_6146.method_5883(world, class_3730.field_16462);
        if (panda == null) {
            LOGGER.error("Failed to create panda entity at {}", spawnPos.method_23854());
            throw SPAWN_FAILED.create();
        } else {
            panda.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            // The one resolved constant is passed to both method_6529 and method_6547, so both
            // receive the requested value.
            panda.method_6529(variant);
            panda.method_6547(variant);
            world.method_8649(panda);
            return 1;
        }
    }

    /**
     * Enum-based matching like the axolotl combined with the wolf's tame handling; its suggestions
     * come quoted from PARROT_VARIANTS because this branch uses a plain string argument.
     */
    private static void spawnParrot(class_3218 world, class_1657 player, class_2338 spawnPos, class_2960 variantIdentifier, boolean tame) throws CommandSyntaxException {
        String variantName = variantIdentifier.method_12832().toUpperCase();

        class_1453.class_7989 variant;
        try {
            variant = class_1453.class_7989.valueOf(variantName);
        } catch (IllegalArgumentException e) {
            throw INVALID_VARIANT.create();
        }

        class_1453 parrot = class_1299.field_6104.method_5883(world, class_3730.field_16462);
        if (parrot == null) {
            LOGGER.error("Failed to create parrot entity at {}", spawnPos.method_23854());
            throw SPAWN_FAILED.create();
        } else {
            parrot.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            parrot.method_66653(class_9334.field_56150, variant);
            parrot.method_6173(tame, tame);
            if (tame) {
                parrot.method_6174(player);
            }

            world.method_8649(parrot);
        }
    }

    /**
     * Enum-based matching as for the axolotl; the result is applied through method_66653 with
     * class_9334.field_56133.
     */
    private static int spawnMooshroom(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        String variantName = variantIdentifier.method_12832().toUpperCase();

        class_1438.class_4053 variant;
        try {
            variant = class_1438.class_4053.valueOf(variantName);
        } catch (IllegalArgumentException e) {
            throw INVALID_VARIANT.create();
        }

        class_1438 mooshroom = class_1299.field_6143.method_5883(world, class_3730.field_16462);
        if (mooshroom == null) {
            LOGGER.error("Failed to create mooshroom entity at {}", spawnPos.method_23854());
            throw SPAWN_FAILED.create();
        } else {
            mooshroom.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            mooshroom.method_66653(class_9334.field_56133, variant);
            world.method_8649(mooshroom);
            return 1;
        }
    }

    /**
     * Registry-based like the wolf but with no tame option, since the cow branch is built by
     * summonEntity.
     */
    private static void spawnCow(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_10731> cowVariantRegistry = (class_2378)registryAccess.method_46762(class_7924.field_56510);
        class_5321<class_10731> variantKey = class_5321.method_29179(class_7924.field_56510, variantIdentifier);
        class_6880<class_10731> variantEntry = cowVariantRegistry.method_10223(variantKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_10730 cow = class_1299.field_6085.method_5883(world, class_3730.field_16462);
        if (cow == null) {
            LOGGER.error("Failed to create cow entity at {}", spawnPos.method_23854());
        }

        cow.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        cow.method_66653(class_9334.field_56508, variantEntry);
        world.method_8649(cow);
    }

    /**
     * Registry-based like the cow; the entry is applied through method_66653 with
     * class_9334.field_56135.
     */
    private static void spawnPig(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_10586> pigVariantRegistry = (class_2378)registryAccess.method_46762(class_7924.field_55883);
        class_5321<class_10586> variantKey = class_5321.method_29179(class_7924.field_55883, variantIdentifier);
        class_6880<class_10586> variantEntry = pigVariantRegistry.method_10223(variantKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_1452 pig = class_1299.field_6093.method_5883(world, class_3730.field_16462);
        if (pig == null) {
            LOGGER.error("Failed to create pig entity at {}", spawnPos.method_23854());
        }

        pig.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        pig.method_66653(class_9334.field_56135, variantEntry);
        world.method_8649(pig);
    }

    /**
     * Registry-based like the cow; the entry is applied through method_66653 with
     * class_9334.field_56136.
     */
    private static void spawnFrog(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_2378<class_7106> frogVariantRegistry = (class_2378)registryAccess.method_46762(class_7924.field_41272);
        class_5321<class_7106> variantKey = class_5321.method_29179(class_7924.field_41272, variantIdentifier);
        class_6880<class_7106> variantEntry = frogVariantRegistry.method_10223(variantKey.method_29177()).orElseThrow(INVALID_VARIANT::create);
        class_7102 frog = class_1299.field_37419.method_5883(world, class_3730.field_16462);
        if (frog == null) {
            LOGGER.error("Failed to create frog entity at {}", spawnPos.method_23854());
        }

        frog.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        frog.method_66653(class_9334.field_56136, variantEntry);
        world.method_8649(frog);
    }

    /**
     * Looks the variant up by its full registry key with method_46746 on the lookup returned by
     * method_46762, instead of the id-based method_10223 used by the other registry spawners, and
     * wraps the entry in class_9791 before applying it.
     */
    private static void spawnChicken(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier, class_7157 registryAccess) throws CommandSyntaxException {
        class_7225.class_7226<class_10756> chickenVariantRegistry = registryAccess.method_46762(class_7924.field_56596);
        class_5321<class_10756> variantKey = class_5321.method_29179(class_7924.field_56596, variantIdentifier);
        class_6880.class_6883<class_10756> variantEntry = chickenVariantRegistry.method_46746(variantKey).orElseThrow(INVALID_VARIANT::create);
        class_1428 chicken = class_1299.field_6132.method_5883(world, class_3730.field_16462);
        if (chicken == null) {
            LOGGER.error("Failed to create chicken entity at {}", spawnPos.method_23854());
        }

        chicken.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
        chicken.method_66653(class_9334.field_56595, new class_9791(variantEntry));
        world.method_8649(chicken);
    }

    /**
     * Uses the packed value from HORSE_VARIANTS rather than an enum. Brigadier strips the typed
     * quotes, so the identifier's text is re-wrapped to match the keys; e.g. minecraft:gray_dots
     * is looked up with quotes and yields 5 + 768 = 773.
     */
    private static void spawnHorse(class_3218 world, class_2338 spawnPos, boolean tame, class_2960 variantIdentifier) throws CommandSyntaxException {
        Integer variantValue = HORSE_VARIANTS.get("\"" + variantIdentifier + "\"");
        // A name outside the 35 generated combinations fails here, as does any lookup before
        // horseVariants has filled the map.
        if (variantValue == null) {
            LOGGER.warn("Invalid horse variant: '{}'", variantIdentifier);
            throw INVALID_VARIANT.create();
        } else {
            class_1498 horse = class_1299.field_6139.method_5883(world, class_3730.field_16462);
            if (horse == null) {
                LOGGER.error("Failed to create horse entity at {}", spawnPos.method_23854());
                throw SPAWN_FAILED.create();
            } else {
                horse.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
                horse.method_6783(variantValue);
                // method_6766 receives the tame flag directly; no player is involved for horses.
                horse.method_6766(tame);
                world.method_8649(horse);
            }
        }
    }

    /**
     * Enum matching as for the axolotl; FOX_VARIANTS is unquoted because the fox branch takes a
     * greedy string.
     */
    private static int spawnFox(class_3218 world, class_2338 spawnPos, class_2960 variantIdentifier) throws CommandSyntaxException {
        String variantName = variantIdentifier.method_12832().toUpperCase();

        class_4019.class_4039 variant;
        try {
            variant = class_4019.class_4039.valueOf(variantName);
        } catch (IllegalArgumentException e) {
            throw INVALID_VARIANT.create();
        }

        class_4019 fox = class_1299.field_17943.method_5883(world, class_3730.field_16462);
        if (fox == null) {
            LOGGER.error("Failed to create fox entity at {}", spawnPos.method_23854());
            throw SPAWN_FAILED.create();
        } else {
            fox.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            fox.method_66653(class_9334.field_56148, variant);
            world.method_8649(fox);
            return 1;
        }
    }

    /**
     * trader_llama is checked first because it is not among the llama enum constants; it spawns a
     * separate entity type with no variant applied but the same tame handling as the ordinary
     * llama.
     */
    private static void spawnLlama(class_3218 world, class_1657 player, class_2338 spawnPos, class_2960 variantIdentifier, boolean tame) throws CommandSyntaxException {
        // The comparison uses the full normalized id, so a bare trader_llama also matches once
        // spawnVariantEntity has added the namespace.
        if (variantIdentifier.equals(class_2960.method_60654("minecraft:trader_llama"))) {
            class_3986 llama = class_1299.field_17714.method_5883(world, class_3730.field_16462);
            llama.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
            llama.method_6766(tame);
            if (tame) {
                llama.method_66323(player);
            }

            world.method_8649(llama);
        } else {
            // Ordinary llamas use the same upper-case enum matching as the axolotl, against the
            // constants listed in LLAMA_VARIANTS.
            String variantName = variantIdentifier.method_12832().toUpperCase();

            class_1501.class_7993 variant;
            try {
                variant = class_1501.class_7993.valueOf(variantName);
            } catch (IllegalArgumentException e) {
                throw INVALID_VARIANT.create();
            }

            class_1501 llama = class_1299.field_6074.method_5883(world, class_3730.field_16462);
            if (llama == null) {
                LOGGER.error("Failed to create llama entity at {}", spawnPos.method_23854());
                throw SPAWN_FAILED.create();
            } else {
                llama.method_5814(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5);
                llama.method_66653(class_9334.field_56139, variant);
                llama.method_6766(tame);
                if (tame) {
                    llama.method_66323(player);
                }

                world.method_8649(llama);
            }
        }
    }

    static {
        // Both exception types carry fixed translatable messages and are shared by every animal
        // type and the villager.
        INVALID_VARIANT = new SimpleCommandExceptionType(class_2561.method_43471("commands.spawnwolf.invalid_variant"));
        SPAWN_FAILED = new SimpleCommandExceptionType(class_2561.method_43471("commands.spawnwolf.failed"));
        // Each list is built once at class load from the enum constants' lower-cased names with a
        // minecraft: prefix, so it always covers every constant the enum defines.
        AXOLOTL_VARIANTS = (List) Arrays.stream(class_5762.class_5767.values()).map((variant) -> {
            return "minecraft:" + variant.name().toLowerCase();
        }).collect(Collectors.toList());
        PARROT_VARIANTS = (List)Arrays.stream(class_1453.class_7989.values()).map((variant) -> {
            return "\"minecraft:" + variant.name().toLowerCase() + "\"";
        }).collect(Collectors.toList());
        MOOSHROOM_VARIANTS = (List)Arrays.stream(class_1438.class_4053.values()).map((variant) -> {
            return "minecraft:" + variant.name().toLowerCase();
        }).collect(Collectors.toList());
        FOX_VARIANTS = (List)Arrays.stream(class_4019.class_4039.values()).map((variant) -> {
            return "minecraft:" + variant.name().toLowerCase();
        }).collect(Collectors.toList());
        PANDA_VARIANTS = (List)Arrays.stream(class_1440.class_1443.values()).map((variant) -> {
            return "minecraft:" + variant.name().toLowerCase();
        }).collect(Collectors.toList());
        LLAMA_VARIANTS = (List)Arrays.stream(class_1501.class_7993.values()).map((variant) -> {
            return "\"minecraft:" + variant.name().toLowerCase() + "\"";
        }).collect(Collectors.toList());
        // Appended after collecting, so trader_llama comes after all the enum-derived llama
        // entries.
        LLAMA_VARIANTS.add("\"minecraft:trader_llama\"");
        // Created empty; horseVariants fills it when summon builds the command tree.
        HORSE_VARIANTS = new HashMap();
    }
}
