/*
 * Ties the lifetime of the CraftOffTextureManager texture to class_757: the texture is registered
 * once the constructor has finished and closed once close has finished.
 */
package com.welnoza.bettormc.mixin.client;

import com.welnoza.bettormc.client.texture.CraftOffTextureManager;

import net.minecraft.class_310;
import net.minecraft.class_4599;
import net.minecraft.class_757;
import net.minecraft.class_759;
import net.minecraft.class_776;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {

    /**
     * Injecting at TAIL means the texture is registered only after the constructor body has run.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void bettormc$registerCraftOffTexture(class_310 client, class_759 firstPersonHeldItemRenderer, class_4599 buffers, class_776 blockRenderManager, CallbackInfo ci) {
        CraftOffTextureManager.INSTANCE.registerTexture();
    }

    @Inject(method = "close", at = @At("TAIL"))
    private void bettormc$closeCraftOffTexture(CallbackInfo ci) {
        // Runs after the renderer's own cleanup in close.
        CraftOffTextureManager.INSTANCE.closeTexture();
    }

}
