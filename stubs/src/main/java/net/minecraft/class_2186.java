package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

// Stand-in for Minecraft's EntityArgumentType (class_2186): @e, @e[type=<id>], @s, @p or the player's name
public class class_2186 implements ArgumentType<class_2186.Selector> {
    public record Selector(String text) {
        List<class_1297> find(class_2168 source) {
            class_3222 player = source.method_44023();
            if (!text.startsWith("@e")) {
                return text.equals("@s") || text.equals("@p") || text.equals(player.name()) ? List.of(player) : List.of();
            }
            String type = text.equals("@e") ? null : class_2960.method_60654(text.substring("@e[type=".length(), text.length() - 1)).toString();
            List<class_1297> found = new ArrayList<>();
            for (class_1297 entity : source.method_9225().method_27909()) {
                if (type == null || entity.type.toString().equals(type)) {
                    found.add(entity);
                }
            }
            return found;
        }
    }

    // entities
    public static class_2186 method_9306() {
        return new class_2186();
    }

    // getEntities
    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<class_1297> found = context.getArgument(name, Selector.class).find(context.getSource());
        if (found.isEmpty()) {
            throw new CommandSyntaxException("No entity was found", null, -1);
        }
        return found;
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') {
            reader.skip();
        }
        String text = reader.getString().substring(start, reader.getCursor());
        if (!text.matches("@e(\\[type=[a-z0-9_.:/-]+])?|@s|@p|\\w{1,16}")) {
            reader.setCursor(start);
            throw reader.error("Invalid entity selector");
        }
        return new Selector(text);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Only these four are offered; Minecraft also suggests other selectors such as @a and @r.
        return class_2172.method_9265(List.of("@e", "@p", "@s", ((class_2168) context.getSource()).method_44023().name()), builder);
    }
}
