/*
 * Lets SavelordDialogueHud claim the input that method_1508 tests through its second
 * class_746.method_7325 call, by OR-ing the continueDialog result into that check.
 */
package com.welnoza.bettormc.mixin.client;

import com.welnoza.bettormc.client.hud.SavelordDialogueHud;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @ModifyExpressionValue(method = "method_1508", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_7325()Z", ordinal = 1))
    private boolean bettormc$swapHandsToContinueDialog(boolean original) {
        // Because of short-circuit evaluation, continueDialog runs only when the original value is
        // false.
        return original || SavelordDialogueHud.INSTANCE.continueDialog();
    }

}
