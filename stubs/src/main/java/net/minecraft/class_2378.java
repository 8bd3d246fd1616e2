package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

// Stand-in for Minecraft's Registry (class_2378): the ids of one registry (shared/vanilla-data.md), each looked up as an entry
public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Set<class_2960> ids = new LinkedHashSet<>();

    public class_2378(class_5321<? extends class_2378<T>> key, String... paths) {
        this.key = key;
        for (String path : paths) {
            ids.add(class_2960.method_60656(path));
        }
    }

    // getEntry
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        // Each lookup makes a new entry that holds only its key and no value; Minecraft hands back
        // the registered reference with its value.
        return ids.contains(id) ? Optional.of(new class_6880.class_6883<>(class_5321.method_29179(key, id))) : Optional.empty();
    }

    // getIds
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(ids);
    }

    // streamKeys
    @Override
    public Stream<class_5321<T>> method_46754() {
        return ids.stream().map(id -> class_5321.method_29179(key, id));
    }

    // getOrThrow
    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> entryKey) {
        return method_46746(entryKey).orElseThrow(() -> new IllegalStateException("Missing element " + entryKey.method_29177()));
    }

    // getOptional
    @Override
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> entryKey) {
        return method_10223(entryKey.method_29177());
    }
}
