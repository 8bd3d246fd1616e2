package net.sytalix.commandpack;

import net.fabricmc.api.ClientModInitializer;

public class PackCommandsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}

}
