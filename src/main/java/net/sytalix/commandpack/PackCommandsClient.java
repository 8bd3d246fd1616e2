/*
 * Client entry point that loads the stored commands through CommandStorage and registers a key
 * binding, with G as its default key. At the end of every client tick, it opens a new
 * CommandGuiScreen each time method_1436 on that binding returns true. The binding lives in a
 * static field that the tick listener reads.
 */
package net.sytalix.commandpack;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.sytalix.commandpack.util.helper.CommandStorage;
import net.sytalix.commandpack.util.screen.CommandGuiScreen;

import org.lwjgl.glfw.GLFW;

public class PackCommandsClient implements ClientModInitializer {
	private static class_304 openGUI;

	@Override
	public void onInitializeClient() {
		openGUI();
	}
	public void openGUI() {
		CommandStorage.loadCommands();
		openGUI = KeyBindingHelper.registerKeyBinding(new class_304("key.packcommands.open", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G, "category.packcommands.gui"));
		ClientTickEvents.END_CLIENT_TICK.register((client) -> {
			while (openGUI.method_1436()) {
				client.method_1507(new CommandGuiScreen());
			}
		});

	}

}
