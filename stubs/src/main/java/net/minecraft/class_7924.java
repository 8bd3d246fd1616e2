package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the registries that src/ reads, each with the ids it holds
// in Minecraft 1.21.5 (shared/vanilla-data.md)
public class class_7924 {
    static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();

    public static final class_5321<class_2378<class_9346>> field_49772 = of("wolf_variant", "ashen", "black", "chestnut", "pale", "rusty", "snowy", "spotted", "striped", "woods");
    public static final class_5321<class_2378<class_7375>> field_41259 = of("cat_variant", "all_black", "black", "british_shorthair", "calico", "jellie", "persian", "ragdoll", "red", "siamese", "tabby", "white");
    public static final class_5321<class_2378<class_7106>> field_41272 = of("frog_variant", "cold", "temperate", "warm");
    public static final class_5321<class_2378<class_10586>> field_55883 = of("pig_variant", "cold", "temperate", "warm");
    public static final class_5321<class_2378<class_10731>> field_56510 = of("cow_variant", "cold", "temperate", "warm");
    public static final class_5321<class_2378<class_10756>> field_56596 = of("chicken_variant", "cold", "temperate", "warm");
    public static final class_5321<class_2378<class_3852>> field_41234 = of("villager_profession", "none", "armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher", "leatherworker", "librarian", "mason", "nitwit", "shepherd", "toolsmith", "weaponsmith");
    public static final class_5321<class_2378<class_3854>> field_41235 = of("villager_type", "desert", "jungle", "plains", "savanna", "snow", "swamp", "taiga");

    private static <T> class_5321<class_2378<T>> of(String name, String... ids) {
        class_5321<class_2378<T>> key = new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(name));
        // Each key here carries a registry of fixed ids, whereas in Minecraft a key only names a
        // registry whose entries come from the running game.
        REGISTRIES.put(key, new class_2378<>(key, ids));
        return key;
    }
}
