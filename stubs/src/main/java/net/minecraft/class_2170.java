package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

// Stand-in for Minecraft's CommandManager (class_2170): the server's command tree, holding the game's own /summon <type> and
// /tag <targets> add|remove <name> and then, as Fabric API's hook into this constructor does, what the mods register through
// CommandRegistrationCallback; runs a command the way the game reports it
public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_7157 registryAccess) {
        dispatcher.register(method_9247("summon").requires(source -> source.method_9259(2))
                .then(method_9244("entity", StringArgumentType.greedyString())
                        .suggests((context, builder) -> class_2172.method_9265(class_1299.BY_ID.keySet(), builder))
                        .executes(context -> summon(context.getSource(), StringArgumentType.getString(context, "entity")))));
        dispatcher.register(method_9247("tag").requires(source -> source.method_9259(2))
                .then(method_9244("targets", class_2186.method_9306())
                        .then(method_9247("add").then(method_9244("name", StringArgumentType.string()).executes(context -> tag(context, true))))
                        .then(method_9247("remove").then(method_9244("name", StringArgumentType.string()).executes(context -> tag(context, false))))));
        // The environment is always INTEGRATED here, while Minecraft passes the one its command
        // manager was created for.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, class_5364.INTEGRATED);
    }

    // literal
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    // argument
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<class_2168> getDispatcher() {
        return dispatcher;
    }

    public void execute(String command, class_2168 source) {
        try {
            dispatcher.execute(dispatcher.parse(command, source));
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            if (e.getInput() != null) {
                int cursor = Math.min(e.getInput().length(), e.getCursor());
                source.method_9213(class_2561.method_43470((cursor > 10 ? "..." : "") + e.getInput().substring(Math.max(0, cursor - 10)) + "<--[HERE]"));
            }
        } catch (Exception e) {
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
        }
    }

    private static int summon(class_2168 source, String id) throws CommandSyntaxException {
        class_2960 typeId = class_2960.method_12829(id);
        class_1299<?> type = typeId == null ? null : class_1299.BY_ID.get(typeId.toString());
        if (type == null) {
            throw new CommandSyntaxException("Unable to summon entity", null, -1);
        }
        // Unlike Minecraft's /summon, no position check or mob spawn initialization happens before
        // the entity is added.
        class_1297 entity = type.method_5883(source.method_9225(), class_3730.field_16462);
        entity.method_23327(source.method_9222().x(), source.method_9222().y(), source.method_9222().z());
        source.method_9225().method_8649(entity);
        source.method_9226(() -> class_2561.method_43470("Summoned new " + entity.name()), true);
        return 1;
    }

    private static int tag(CommandContext<class_2168> context, boolean add) throws CommandSyntaxException {
        String name = StringArgumentType.getString(context, "name");
        int changed = 0;
        for (class_1297 entity : class_2186.method_9317(context, "targets")) {
            if (add ? entity.method_5780(name) : entity.method_5752().remove(name)) {
                changed++;
            }
        }
        if (changed == 0) {
            throw new CommandSyntaxException(add ? "Nothing changed. The entities already have that tag" : "Nothing changed. The entities don't have that tag", null, -1);
        }
        int count = changed;
        context.getSource().method_9226(() -> class_2561.method_43470((add ? "Added tag '" + name + "' to " : "Removed tag '" + name + "' from ") + count + " entities"), true);
        return count;
    }

    // RegistrationEnvironment: the integrated server of single-player
    public enum class_5364 {
        INTEGRATED
    }
}
