/*
 * Ends a TAME_PARROT wager for the player passed to class_1453.method_5992 as won or lost,
 * depending on which of two class_1937.method_8421 calls inside that method is reached. The first
 * call in code order (ordinal 0) reports success and the second (ordinal 1) reports failure, so
 * the mapping depends on the order of those calls in the target method.
 */
package com.welnoza.bettormc.mixin;

import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.util.BetType;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1453;
import net.minecraft.class_1471;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1453.class)
public abstract class ParrotEntityMixin extends class_1471 {

    protected ParrotEntityMixin(class_1299<? extends class_1471> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5992", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8421(Lnet/minecraft/class_1297;B)V", ordinal = 0))
    private void bettormc$tameSuccess(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        WagerComponent component = WagerComponent.get(player);
        // Other bet types are ignored, so interacting with this entity never ends an unrelated
        // wager.
        if(component.getBetType() == BetType.TAME_PARROT) {
            component.endWager(true);
        }
    }

    /**
     * Runs at the second method_8421 call; if the target's calls were reordered, the outcomes
     * would swap.
     */
    @Inject(method = "method_5992", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8421(Lnet/minecraft/class_1297;B)V", ordinal = 1))
    private void bettormc$tameFail(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        WagerComponent component = WagerComponent.get(player);
        if(component.getBetType() == BetType.TAME_PARROT) {
            component.endWager(false);
        }
    }

}
