/*
 * Sets up the client side at startup. It registers the network receivers and places the money,
 * dialogue and wager overlays relative to vanilla HUD layers. It hooks those same singletons into
 * client and world end-tick events so their animations advance, and it registers the croupier
 * renderer and model layer. Each HUD singleton is both drawn and ticked, so it must be attached to
 * a tick event as well as to the HUD, or its timers never move.
 */
package com.welnoza.bettormc.client;

import com.welnoza.bettormc.client.hud.MoneyHud;
import com.welnoza.bettormc.client.hud.SavelordDialogueHud;
import com.welnoza.bettormc.client.hud.WagerHud;
import com.welnoza.bettormc.client.render.CroupierEntityRenderer;
import com.welnoza.bettormc.core.ModEntities;
import com.welnoza.bettormc.core.ModInit;
import com.welnoza.zine.client.registry.ClientRegistryHelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudStatusBarHeightRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5619;
import net.minecraft.class_620;
import net.minecraft.class_9953;

public class ModClient implements ClientModInitializer {

    /**
     * Static fields initialise in textual order, so this helper exists before CROUPIER below is
     * built through it.
     */
    public static ClientRegistryHelper REGISTRY = ClientRegistryHelper.create(ModInit.MOD_ID);

    public static final class_5601 CROUPIER = REGISTRY.modelLayer("croupier");

    @Override
    public void onInitializeClient() {
        ModClientNetworking.init();
        HudElementRegistry.attachElementAfter(VanillaHudElements.HOTBAR, MoneyHud.ID, MoneyHud.INSTANCE);
        // Reserves a 9-pixel row in the right-hand status bar stack for the money line; MoneyHud
        // reads this height back through the same ID to find its y position.
        HudStatusBarHeightRegistry.addRight(MoneyHud.ID, player -> 9);
        HudElementRegistry.attachElementAfter(VanillaHudElements.BOSS_BAR, SavelordDialogueHud.ID, SavelordDialogueHud.INSTANCE);
        HudElementRegistry.attachElementAfter(VanillaHudElements.STATUS_EFFECTS, WagerHud.ID, WagerHud.INSTANCE);

        ClientTickEvents.END_CLIENT_TICK.register(MoneyHud.INSTANCE);
        ClientTickEvents.END_WORLD_TICK.register(SavelordDialogueHud.INSTANCE);
        ClientTickEvents.END_WORLD_TICK.register(WagerHud.INSTANCE);

        // Binds CroupierEntityRenderer as the renderer factory for the croupier entity type.
        class_5619.method_32173(ModEntities.CROUPIER, CroupierEntityRenderer::new);
        // The croupier model layer uses a 64 by 64 texture and is scaled to 15/16 of its size.
        EntityModelLayerRegistry.registerModelLayer(CROUPIER, () -> class_5607.method_32110(class_620.method_32064(), 64, 64).method_62137(class_9953.scaling(15f / 16f)));
    }
    
}
