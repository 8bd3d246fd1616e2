package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

// Stand-in for Brigadier's CommandDispatcher: the command tree; parses input against it, runs the command found,
// and suggests what may follow the cursor. Error texts are the ones Minecraft gives Brigadier.
public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null, source -> true);

    public LiteralCommandNode<S> getRoot() {
        return root;
    }

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public ParseResults<S> parse(String command, S source) {
        return parse(new StringReader(command), source);
    }

    public ParseResults<S> parse(StringReader command, S source) {
        return parseNodes(root, command, new CommandContextBuilder<>(this, source, root, command.getCursor()));
    }

    // Tries each relevant child the source may use; keeps the reading that got furthest, preferring one without errors
    private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader, CommandContextBuilder<S> contextSoFar) {
        Map<CommandNode<S>, CommandSyntaxException> errors = new LinkedHashMap<>();
        ParseResults<S> best = null;
        for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
            if (!child.canUse(contextSoFar.getSource())) {
                continue;
            }
            CommandContextBuilder<S> context = contextSoFar.copy();
            StringReader reader = new StringReader(originalReader);
            try {
                // A RuntimeException thrown by a node's parse escapes here, while Brigadier
                // catches it and records it as a CommandSyntaxException for that node.
                child.parse(reader, context);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw reader.error("Expected whitespace to end one argument, but found trailing data");
                }
            } catch (CommandSyntaxException e) {
                errors.put(child, e);
                continue;
            }
            context.withCommand(child.getCommand());
            ParseResults<S> parse;
            if (reader.canRead(2)) {
                reader.skip();
                parse = parseNodes(child, reader, context);
            } else {
                parse = new ParseResults<>(context, reader, Map.of());
            }
            if (best == null || rank(parse) < rank(best)) {
                best = parse;
            }
        }
        return best != null ? best : new ParseResults<>(contextSoFar, originalReader, errors);
    }

    private static int rank(ParseResults<?> parse) {
        return (parse.reader().canRead() ? 2 : 0) + (parse.exceptions().isEmpty() ? 0 : 1);
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader reader = parse.reader();
        if (reader.canRead()) {
            if (parse.exceptions().size() == 1) {
                throw parse.exceptions().values().iterator().next();
            }
            throw reader.error(parse.getContext().getRange().start() == parse.getContext().getRange().end()
                    ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
        }
        Command<S> command = parse.getContext().getCommand();
        if (command == null) {
            throw reader.error("Unknown or incomplete command, see below for error");
        }
        // Only the one command found is run; unlike Brigadier, this stub follows no redirect or
        // fork and tells no result consumer.
        return command.run(parse.getContext().build(reader.getString()));
    }

    // What Tab offers at the cursor: the suggestions of each child of the node before it
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
        CommandContextBuilder<S> context = parse.getContext();
        CommandContextBuilder.SuggestionContext<S> nodeBeforeCursor = context.findSuggestionContext(cursor);
        String truncatedInput = parse.reader().getString().substring(0, cursor);
        int start = Math.min(nodeBeforeCursor.startPos(), cursor);
        List<Suggestion> all = new ArrayList<>();
        for (CommandNode<S> node : nodeBeforeCursor.parent().getChildren()) {
            try {
                all.addAll(node.listSuggestions(context.build(truncatedInput), new SuggestionsBuilder(truncatedInput, start)).join().getList());
            } catch (CommandSyntaxException e) {
                // as in Brigadier: a provider that fails offers nothing
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(all));
    }
}
