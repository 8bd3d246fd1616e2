package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

// Stand-in for Minecraft's RegistryWrapper (class_7225), its Impl (class_7226) and WrapperLookup (class_7874)
public interface class_7225<T> {
    // streamKeys
    Stream<class_5321<T>> method_46754();

    interface class_7226<T> extends class_7225<T> {
        // getOrThrow
        class_6880.class_6883<T> method_46747(class_5321<T> key);

        // getOptional
        Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);
    }

    interface class_7874 {
        // getOrThrow
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryKey);
    }
}
