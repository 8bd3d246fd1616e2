/*
 * Fabric data generation entry point: creates one pack on the generator without adding any
 * providers, and leaves registry building to the interface's default.
 */
package net.sytalix.commandpack;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;

public class PackCommandsDataGen implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		fabricDataGenerator.createPack();
	}

	@Override
	public void buildRegistry(class_7877 registryBuilder) {
		DataGeneratorEntrypoint.super.buildRegistry(registryBuilder);
	}

}
