package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

// Stand-in for Minecraft's CommandSource (class_2172): what a command source offers commands and suggestions
public interface class_2172 {
    // hasPermissionLevel
    boolean method_9259(int level);

    // getRegistryManager
    class_7225.class_7874 method_30497();

    // suggestMatching: each candidate that starts with the typed text, or has it after a ':' or '_'
    static CompletableFuture<Suggestions> method_9265(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemainingLowerCase();
        for (String candidate : candidates) {
            String lower = candidate.toLowerCase(Locale.ROOT);
            if (lower.startsWith(typed) || lower.contains(":" + typed) || lower.contains("_" + typed)) {
                builder.suggest(candidate);
            }
        }
        return builder.buildFuture();
    }
}
