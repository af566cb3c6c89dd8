/*
 * Counts how many times class_1681.method_7488 calls class_1937.method_8649, then settles a hatch
 * wager from that count. Three injections share one int through MixinExtras @Share, so the HEAD
 * reset, the per-call increment and the TAIL check all see the same value within a single
 * method_7488 call.
 */
package com.welnoza.bettormc.mixin;

import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.util.BetType;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1681;
import net.minecraft.class_1937;
import net.minecraft.class_239;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1681.class)
public abstract class EggEntityMixin extends class_1297 {

    protected EggEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "method_7488", at = @At("HEAD"))
    private void bettormc$initHatched(class_239 hitResult, CallbackInfo ci, @Share("hatched") LocalIntRef hatched) {
        // Reset at the start of every call so a count never carries over from an earlier call.
        hatched.set(0);
    }

    // Counts every chick spawned by this egg
    @Inject(method = "method_7488", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z"))
    private void bettormc$incrementHatched(class_239 hitResult, CallbackInfo ci, @Share("hatched") LocalIntRef hatched) {
        hatched.set(hatched.get() + 1);
    }

    @Inject(method = "method_7488", at = @At("TAIL"))
    private void bettormc$completeHatchedWager(class_239 hitResult, CallbackInfo ci, @Share("hatched") LocalIntRef hatched) {
        WagerComponent component = WagerComponent.get(method_73183());
        if(component.getBetType() == null) {
            return;
        }
        // Any other bet type leaves the wager open.
        if(component.getBetType() == BetType.HATCH_CHICKEN || component.getBetType() == BetType.HATCH_FOUR_CHICKENS) {
            // Worked cases: HATCH_CHICKEN with a count of 1 wins here. With any other count it
            // falls to the else branch, so 4 also wins and 0, 2 or 3 lose. HATCH_FOUR_CHICKENS
            // wins only on exactly 4.
            if(component.getBetType() == BetType.HATCH_CHICKEN && hatched.get() == 1) {
                component.endWager(true);
            } else {
                component.endWager(hatched.get() == 4);
            }
        }
    }

}
