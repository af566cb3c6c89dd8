/*
 * Writes item model files for two mod items and generates no block states. Both items go through
 * the same generator call with the same template constant, so they get models of the same form.
 */
package com.welnoza.bettormc.datagen;

import com.welnoza.bettormc.core.ModItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelGen extends FabricModelProvider {
    public ModModelGen(FabricDataOutput output) {
        super(output);
    }

    /**
     * The body is empty because the mod supplies no blocks. The override is present only because
     * FabricModelProvider declares this method abstract.
     */
    @Override
    public void generateBlockStateModels(class_4910 generator) {
    }

    @Override
    public void generateItemModels(class_4915 generator) {
        // Adding another item that should share this model form takes one more call with the same
        // constant.
        generator.method_65442(ModItems.CROUPIER_SPAWN_EGG, class_4943.field_22938);
        generator.method_65442(ModItems.CRAFT_OFF_TICKET, class_4943.field_22938);
    }
}
