/*
 * Registers a Fabric command callback that passes each dispatcher and registry access to
 * VariantsCommands.register, ignoring the environment.
 */
package net.sytalix.commandpack.util.commands;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class PCCommands {
    public static void registerServerCommands() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> VariantsCommands.register(dispatcher, registryAccess));
    }
}
