/*
 * Mod entry point. It runs the init of each registry holder and then hooks the mod's command tree
 * into command registration.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.command.BettorMCCommand;
import com.welnoza.zine.common.registry.RegistryHelper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2960;

public class ModInit implements ModInitializer {

    public static final String MOD_ID = "bettormc";
    public static final RegistryHelper REGISTRY = RegistryHelper.create(MOD_ID);

    @Override
    public void onInitialize() {
        // Several of these init methods are empty. Calling a static interface method still
        // initializes the interface, which runs its static field registrations.
        ModDataComponentTypes.init();
        ModEntities.init();
        ModItems.init();
        ModItemGroups.init();
        ModSounds.init();
        ModNetworking.init();

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                BettorMCCommand.register(dispatcher, registryAccess));
    }

    /**
     * Pairs MOD_ID with the path, so id("money") names money in the bettormc namespace.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
