package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Stand-in for Brigadier's CommandContextBuilder: the nodes and arguments read so far, and the command found
public class CommandContextBuilder<S> {
    public record SuggestionContext<S>(CommandNode<S> parent, int startPos) {
    }

    private record ParsedNode<S>(CommandNode<S> node, StringRange range) {
    }

    private final Map<String, Object> arguments = new LinkedHashMap<>();
    private final List<ParsedNode<S>> nodes = new ArrayList<>();
    private final S source;
    private final CommandNode<S> rootNode;
    private Command<S> command;
    private StringRange range;

    public CommandContextBuilder(CommandDispatcher<S> dispatcher, S source, CommandNode<S> rootNode, int start) {
        this.source = source;
        this.rootNode = rootNode;
        this.range = new StringRange(start, start);
    }

    public CommandNode<S> getRootNode() {
        return rootNode;
    }

    public S getSource() {
        return source;
    }

    public StringRange getRange() {
        return range;
    }

    public Command<S> getCommand() {
        return command;
    }

    public CommandContextBuilder<S> withArgument(String name, Object value) {
        arguments.put(name, value);
        return this;
    }

    public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange nodeRange) {
        nodes.add(new ParsedNode<>(node, nodeRange));
        range = new StringRange(Math.min(range.start(), nodeRange.start()), Math.max(range.end(), nodeRange.end()));
        return this;
    }

    public CommandContextBuilder<S> withCommand(Command<S> command) {
        this.command = command;
        return this;
    }

    public CommandContextBuilder<S> copy() {
        CommandContextBuilder<S> copy = new CommandContextBuilder<>(null, source, rootNode, range.start());
        copy.arguments.putAll(arguments);
        copy.nodes.addAll(nodes);
        copy.command = command;
        copy.range = range;
        return copy;
    }

    public CommandContext<S> build(String input) {
        // The input string is ignored and only the source and a copy of the arguments are kept;
        // Brigadier's context also carries the input, command, nodes and range.
        return new CommandContext<>(source, new LinkedHashMap<>(arguments));
    }

    // The node whose children may follow the cursor, and where the word under the cursor starts
    public SuggestionContext<S> findSuggestionContext(int cursor) {
        // Brigadier throws IllegalStateException when the cursor lies before the range start and,
        // past the end, asks a child context first; this stub does neither.
        if (range.end() < cursor) {
            return nodes.isEmpty() ? new SuggestionContext<>(rootNode, range.start())
                    : new SuggestionContext<>(nodes.getLast().node(), nodes.getLast().range().end() + 1);
        }
        CommandNode<S> previous = rootNode;
        for (ParsedNode<S> node : nodes) {
            if (node.range().start() <= cursor && cursor <= node.range().end()) {
                return new SuggestionContext<>(previous, node.range().start());
            }
            previous = node.node();
        }
        return new SuggestionContext<>(previous, range.start());
    }
}
