/*
 * Builds a Brigadier "set" subcommand that changes the variant of each targeted living entity and
 * suggests variant names based on the first target's type. The executor strips optional quotes.
 * setEntityVariant then parses the text into an identifier and dispatches on the entity's type.
 * Registry-backed variants are looked up through the captured class_7157 and stored as components
 * by the tryVariant overloads. Enum-backed ones are matched by constant name in the try...Variant
 * helpers, and horses use SummonVariantCommand's table.
 */
package net.sytalix.commandpack.util.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.class_10586;
import net.minecraft.class_10730;
import net.minecraft.class_10731;
import net.minecraft.class_10756;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1428;
import net.minecraft.class_1438;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1501;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2186;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4019;
import net.minecraft.class_5321;
import net.minecraft.class_5762;
import net.minecraft.class_6880;
import net.minecraft.class_7102;
import net.minecraft.class_7106;
import net.minecraft.class_7157;
import net.minecraft.class_7375;
import net.minecraft.class_7924;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9346;
import net.minecraft.class_9791;
import net.sytalix.commandpack.PackCommands;

public class SetVariantCommand {
    /**
     * Returns the node chain set, targets (an entity selector), variant (a greedy string, so it
     * takes the rest of the input, spaces and quotes included). The same registryAccess is
     * captured for both suggestion and execution.
     */
    public static ArgumentBuilder<class_2168, ?> set(class_7157 registryAccess) {
        return class_2170.method_9247("set")
                .then(class_2170.method_9244("targets", class_2186.method_9306())
                        .then(class_2170.method_9244("variant", StringArgumentType.greedyString())
                                .suggests((context, builder) -> suggestVariants(registryAccess, context, builder))
                                .executes(context -> {
                                    Collection<? extends class_1297> entities = class_2186.method_9317(context, "targets");
                                    String variant = StringArgumentType.getString(context, "variant");
                                    return execute(registryAccess, context.getSource(), entities, variant);
                                })));
    }

    /**
     * Applies the variant to each entity and returns how many succeeded, which becomes the command
     * result. Entities that are not class_1309 are skipped and not counted. Example: three
     * targets, one not a class_1309 and two for which setEntityVariant returns true, give 2 and
     * the message "... for 2 entities".
     */
    private static int execute(class_7157 registryAccess, class_2168 source, Collection<? extends class_1297> entities, String variant) {
        int successCount = 0;

        for (class_1297 entity : entities) {
            if (!(entity instanceof class_1309)) continue;

            class_1309 livingEntity = (class_1309) entity;
            // strip surrounding quotes from suggested variant ids
            String unquotedVariant = variant.startsWith("\"") ? variant.substring(1, variant.length() - 1) : variant;

            boolean success = setEntityVariant(registryAccess, livingEntity, unquotedVariant);

            if (success) {
                successCount++;
            }
        }

        // The success message echoes the variant as typed, quotes included. Zero successes,
        // including an empty target collection, send the error message instead and return 0.
        if (successCount > 0) {
            int finalSuccessCount = successCount;
            source.method_9226(() -> class_2561.method_43470("Set variant to '" + variant + "' for " + finalSuccessCount + " entities"), false);
        } else {
            source.method_9213(class_2561.method_43470("No valid entities with variants found or invalid variant specified"));
        }

        return successCount;
    }

    /**
     * Returns true only when the variant was applied. An unparsable identifier, or an entity type
     * not listed in the switch, gives false without touching the entity.
     */
    private static boolean setEntityVariant(class_7157 registryAccess, class_1309 entity, String variant) {
        // Adds the default namespace when none is given: "black" becomes "minecraft:black", while
        // "ns:black" is kept as is.
        String normalizedVariantId = variant.contains(":") ? variant : "minecraft:" + variant;

        class_2960 variantIdentifier = class_2960.method_12829(normalizedVariantId);
        // A null from method_12829 means the text could not be parsed into a class_2960, which
        // ends here with false.
        if (variantIdentifier == null) return false;

        // Cat, wolf, cow, pig and frog variants come from registries named by class_7924 constants
        // and are stored under the paired class_9334 component. Chicken uses its own overload, and
        // the next six types match enum constants by name.
        return switch (entity) {
            case class_1451 cat -> tryVariant(registryAccess, class_9334.field_56141, class_7924.field_41259, cat, variantIdentifier);
            case class_1493 wolf -> tryVariant(registryAccess, class_9334.field_56146, class_7924.field_49772, wolf, variantIdentifier);
            case class_10730 cow -> tryVariant(registryAccess, class_9334.field_56508, class_7924.field_56510, cow, variantIdentifier);
            case class_1452 pigEntity -> tryVariant(registryAccess, class_9334.field_56135, class_7924.field_55883, pigEntity, variantIdentifier);
            // Calls the three-argument overload, which wraps the registry entry in a class_9791
            // before storing it.
            case class_1428 chicken -> tryVariant(registryAccess, chicken, variantIdentifier);
            case class_7102 frog -> tryVariant(registryAccess, class_9334.field_56136, class_7924.field_41272, frog, variantIdentifier);
            case class_5762 axolotlEntity -> tryAxolotlVariant(axolotlEntity, variantIdentifier);
            case class_1453 parrotEntity -> tryParrotVariant(parrotEntity, variantIdentifier);
            case class_1438 mooshroomEntity -> tryMooshroomVariant(mooshroomEntity, variantIdentifier);
            case class_1501 llamaEntity -> tryLlamaVariant(llamaEntity, variantIdentifier);
            case class_4019 foxEntity -> tryFoxVariant(foxEntity, variantIdentifier);
            case class_1440 pandaEntity -> tryPandaVariant(pandaEntity, variantIdentifier);
            case class_1498 horseEntity -> {
                // The lookup key is the quoted full identifier, so input white is looked up as
                // "\"minecraft:white\"". Any exception thrown while applying the result is caught
                // and yields false.
                Integer variantValue = SummonVariantCommand.HORSE_VARIANTS.get("\"" + variantIdentifier + "\"");
                try {
                    horseEntity.method_6783(variantValue);
                    yield true;
                } catch (Exception e) {
                    yield false;
                }
            }
            default -> false;
        };
    }



    /**
     * Upper-cases the string from method_12832 and resolves it with the enum's valueOf, so "brown"
     * selects BROWN. An unknown name makes valueOf throw, and the method returns false. The same
     * constant is passed to both method_6547 and method_6529.
     */
    private static boolean tryPandaVariant(class_1440 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_1440.class_1443 variant = class_1440.class_1443.valueOf(variantName);
            living.method_6547(variant);
            living.method_6529(variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Uses the same name-to-constant matching as tryPandaVariant, but writes the constant through
     * method_66653 under class_9334.field_56148. The llama, axolotl, parrot and mooshroom helpers
     * below differ only in the enum and the component.
     */
    private static boolean tryFoxVariant(class_1309 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_4019.class_4039 variant = class_4019.class_4039.valueOf(variantName);
            living.method_66653(class_9334.field_56148, variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    private static boolean tryLlamaVariant(class_1309 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_1501.class_7993 variant = class_1501.class_7993.valueOf(variantName);
            living.method_66653(class_9334.field_56139, variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    private static boolean tryAxolotlVariant(class_1309 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_5762.class_5767 variant = class_5762.class_5767.valueOf(variantName);
            living.method_66653(class_9334.field_56140, variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    private static boolean tryParrotVariant(class_1309 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_1453.class_7989 variant = class_1453.class_7989.valueOf(variantName);
            living.method_66653(class_9334.field_56150, variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    private static boolean tryMooshroomVariant(class_1309 living, class_2960 variantIdentifier) {
        String variantName = variantIdentifier.method_12832().toUpperCase();
        try {
            class_1438.class_4053 variant = class_1438.class_4053.valueOf(variantName);
            living.method_66653(class_9334.field_56133, variant);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches the registry for key through a raw cast, builds a registry key from key and the
     * identifier, and looks the entry up by that key's identifier. A missing entry makes
     * orElseThrow throw. Like any other failure here, it is logged without detail and returns
     * false. Because the component is written last, a failed lookup leaves the entity untouched.
     */
    private static <V> boolean tryVariant(class_7157 registryAccess, class_9331<class_6880<V>> componentType, class_5321<? extends class_2378<V>> key, class_1309 living, class_2960 variantIdentifier) {
        try {
            class_2378<V> variantRegistry = (class_2378) registryAccess.method_46762(key);
            class_5321<V> variantKey = class_5321.method_29179(key, variantIdentifier);
            class_6880<V> variantEntry = variantRegistry.method_10223(variantKey.method_29177()).orElseThrow();
            living.method_66653(componentType, variantEntry);
            return true;
        } catch (Exception e) {
            PackCommands.LOGGER.error("couldn't set variant");
            return false;
        }
    }
    /**
     * Chicken overload: builds the key before the try, then fetches the entry with method_46747
     * and wraps it in class_9791 before storing it under class_9334.field_56595. Any exception
     * from the lookup or the write is logged and returns false.
     */
    private static boolean tryVariant(class_7157 registryAccess, class_1309 living, class_2960 variantIdentifier) {
        class_5321<class_10756> variantKey = class_5321.method_29179(class_7924.field_56596, variantIdentifier);
        try {
            class_9791<class_10756> variantEntry = new class_9791<>(registryAccess.method_46762(class_7924.field_56596).method_46747(variantKey));
            living.method_66653(class_9334.field_56595, variantEntry);
            return true;
        } catch (Exception e) {
            PackCommands.LOGGER.error("couldn't set chicken variant");
            return false;
        }
    }

    /**
     * Picks candidates from the first selected entity only, so with mixed selections the list fits
     * that one type and other targets may reject the chosen name. An empty selection, or a first
     * target that is not living, gets no suggestions.
     */
    private static CompletableFuture<Suggestions> suggestVariants(class_7157 registryAccess, CommandContext<class_2168> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        Collection<? extends class_1297> entities = class_2186.method_9317(context, "targets");

        if (entities.isEmpty()) {
            return Suggestions.empty();
        }

        class_1297 target = entities.iterator().next();

        if (!(target instanceof class_1309)) {
            return Suggestions.empty();
        }

        switch (target) {
            case class_1451 catEntity -> {
                // Cat and wolf ids are wrapped in double quotes, unlike the other registries' ids,
                // and execute strips them again before parsing.
                class_2378<class_7375> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_41259);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(id -> "\"" + id.toString() + "\"")
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            case class_1493 wolf -> {
                class_2378<class_9346> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_49772);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(id -> "\"" + id.toString() + "\"")
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            // Lists every id in the registry as a full identifier string, without quotes.
            case class_10730 cow -> {
                class_2378<class_10731> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_56510);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(class_2960::toString)
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            case class_1452 pigEntity -> {
                class_2378<class_10586> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_55883);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(class_2960::toString)
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            case class_1428 chicken -> {
                class_2378<class_10756> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_56596);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(class_2960::toString)
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            case class_7102 frog -> {
                class_2378<class_7106> variantRegistry = (class_2378) registryAccess.method_46762(class_7924.field_41272);
                List<String> variants = variantRegistry.method_10235().stream()
                        .map(class_2960::toString)
                        .collect(Collectors.toList());
                return class_2172.method_9265(variants, builder);
            }
            case class_5762 axolotlEntity -> {
                // Enum-backed types reuse fixed lists kept in SummonVariantCommand. The horse list
                // comes from a method call instead of a field.
                return class_2172.method_9265(SummonVariantCommand.AXOLOTL_VARIANTS, builder);
            }
            case class_1453 parrotEntity -> {
                return class_2172.method_9265(SummonVariantCommand.PARROT_VARIANTS, builder);
            }
            case class_1438 mooshroomEntity -> {
                return class_2172.method_9265(SummonVariantCommand.MOOSHROOM_VARIANTS, builder);
            }
            case class_1498 horseEntity -> {
                return class_2172.method_9265(SummonVariantCommand.horseVariants(), builder);
            }
            case class_1440 pandaEntity -> {
                return class_2172.method_9265(SummonVariantCommand.PANDA_VARIANTS, builder);
            }
            case class_4019 foxEntity -> {
                return class_2172.method_9265(SummonVariantCommand.FOX_VARIANTS, builder);
            }
            case class_1501 llamaEntity -> {
                return class_2172.method_9265(SummonVariantCommand.LLAMA_VARIANTS, builder);
            }
            default -> {
            }
        }
        // Living types not handled above reach this line and get an empty result built from the
        // untouched builder.
        return builder.buildFuture();
    }
}
