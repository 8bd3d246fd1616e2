/*
 * Mod entry point: on initialization, registers the server commands through PCCommands unless the
 * shared PackCommandsConfig instance has clientSideOnly set.
 */
package net.sytalix.commandpack;

import net.fabricmc.api.ModInitializer;
import net.sytalix.commandpack.util.commands.PCCommands;
import net.sytalix.commandpack.util.config.PackCommandsConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PackCommands implements ModInitializer {
	public static final String MOD_ID = "packcommands";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		if (!PackCommandsConfig.getInstance().clientSideOnly) {
			PCCommands.registerServerCommands();
		}
	}

}
