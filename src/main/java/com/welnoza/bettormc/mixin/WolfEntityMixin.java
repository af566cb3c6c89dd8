/*
 * Ends a TAME_WOLF wager for the player passed to class_1493.method_58169, treating the first
 * class_1937.method_8421 call in that method as a win and the second as a loss.
 */
package com.welnoza.bettormc.mixin;

import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.util.BetType;

import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1493.class)
public abstract class WolfEntityMixin extends class_1321 {

    protected WolfEntityMixin(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_58169", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8421(Lnet/minecraft/class_1297;B)V", ordinal = 0))
    private void bettormc$tameSuccess(class_1657 player, CallbackInfo ci) {
        // The wager belongs to the player argument, not to this entity.
        WagerComponent component = WagerComponent.get(player);
        // Only TAME_WOLF is settled here, so other active bets are untouched.
        if(component.getBetType() == BetType.TAME_WOLF) {
            component.endWager(true);
        }
    }

    /**
     * Ordinal 1 selects the second method_8421 call; the win/loss split relies on the calls
     * keeping this order in the target method.
     */
    @Inject(method = "method_58169", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8421(Lnet/minecraft/class_1297;B)V", ordinal = 1))
    private void bettormc$tameFail(class_1657 player, CallbackInfo ci) {
        WagerComponent component = WagerComponent.get(player);
        if(component.getBetType() == BetType.TAME_WOLF) {
            component.endWager(false);
        }
    }

}
