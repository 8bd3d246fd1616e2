package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

// Stand-in for Minecraft's EntityType (class_1299): an id and the factory that creates the entity (none for the player and
// the item, which /summon can't make; BY_ID holds the others)
public class class_1299<T extends class_1297> {
    static final Map<String, class_1299<?>> BY_ID = new LinkedHashMap<>();

    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new);
    public static final class_1299<class_1451> field_16281 = register("cat", class_1451::new);
    public static final class_1299<class_10730> field_6085 = register("cow", class_10730::new);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new);
    public static final class_1299<class_7102> field_37419 = register("frog", class_7102::new);
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1428::new);
    public static final class_1299<class_5762> field_28315 = register("axolotl", class_5762::new);
    public static final class_1299<class_1438> field_6143 = register("mooshroom", class_1438::new);
    public static final class_1299<class_4019> field_17943 = register("fox", class_4019::new);
    public static final class_1299<class_1440> field_6146 = register("panda", class_1440::new);
    public static final class_1299<class_1453> field_6104 = register("parrot", class_1453::new);
    public static final class_1299<class_1501> field_6074 = register("llama", class_1501::new);
    public static final class_1299<class_3986> field_17714 = register("trader_llama", class_3986::new);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new);
    public static final class_1299<class_1463> field_6140 = register("rabbit", class_1463::new);
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new);
    public static final class_1299<class_8153> SNIFFER = register("sniffer", class_8153::new);
    public static final class_1299<class_3222> PLAYER = register("player", null);
    public static final class_1299<class_1542> ITEM = register("item", null);

    private final String id;
    private final BiFunction<class_1299<T>, class_3218, T> factory;

    private class_1299(String id, BiFunction<class_1299<T>, class_3218, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> register(String path, BiFunction<class_1299<T>, class_3218, T> factory) {
        class_1299<T> type = new class_1299<>("minecraft:" + path, factory);
        if (factory != null) {
            BY_ID.put(type.id, type);
        }
        return type;
    }

    // create
    public T method_5883(class_3218 world, class_3730 reason) {
        // For the player and item types the factory is null, so this throws NullPointerException,
        // whereas Minecraft's create gives null for the player and a new item entity for item.
        return factory.apply(this, world);
    }

    @Override
    public String toString() {
        return id;
    }
}
