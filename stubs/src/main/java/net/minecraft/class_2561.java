package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.Message;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

// Stand-in for Minecraft's Text (class_2561): a literal or a translation key with arguments, and the texts appended to it.
// Keys are translated with the assets/<namespace>/lang/en_us.json files found in the classpath's folders; an unknown key stays as it is.
public class class_2561 implements Message {
    private static final Map<String, String> LANGUAGE = loadLanguage();
    private final String literal;
    private final String key;
    private final Object[] args;
    protected final List<class_2561> siblings = new ArrayList<>();

    protected class_2561(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    // Text.of
    public static class_2561 method_30163(String text) {
        return method_43470(text);
    }

    // Text.literal
    public static class_5250 method_43470(String text) {
        return new class_5250(text, null, new Object[0]);
    }

    // Text.translatable
    public static class_5250 method_43471(String key) {
        return method_43469(key);
    }

    // Text.translatable with arguments, each put in the place of a %s
    public static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translate());
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    private String translate() {
        String format = LANGUAGE.get(key);
        if (format == null) {
            return key;
        }
        // Arguments are filled in by String.format, so any Formatter specifier works here, whereas
        // Minecraft's translatable text accepts only %s, %n$s and %% and shows a translation it
        // cannot parse as plain text.
        return String.format(format, Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray());
    }

    private static Map<String, String> loadLanguage() {
        Map<String, String> language = new HashMap<>();
        try {
            for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                // Only assets folders on the file system are read, so translations packed inside a
                // jar are not loaded, though the game reads them from mod jars too.
                if (!assets.getProtocol().equals("file")) {
                    continue;
                }
                try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path file : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return language;
    }
}
