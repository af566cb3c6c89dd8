/*
 * Sets up data generation by creating one pack and adding the language, sound list and model
 * providers to it, each passed as a constructor reference for the pack to build.
 */
package com.welnoza.bettormc.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class ModDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(ModLangGen::new);
        pack.addProvider(ModSoundListGen::new);
        pack.addProvider(ModModelGen::new);
    }
}
