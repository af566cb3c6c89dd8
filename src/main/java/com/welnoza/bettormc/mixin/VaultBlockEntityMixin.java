/*
 * Settles the world-level FIND_HEAVY_CORE wager when class_9199.class_9201.method_56754 starts, by
 * checking whether the stacks it is about to eject contain class_1802.field_49813. The outer mixin
 * has no members; the work is in the nested static mixin that targets the inner class, and its
 * handler is static because the target method is.
 */
package com.welnoza.bettormc.mixin;

import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.util.BetType;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_9197;
import net.minecraft.class_9199;
import net.minecraft.class_9203;
import net.minecraft.class_9204;
import net.minecraft.class_9205;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9199.class)
public abstract class VaultBlockEntityMixin {

    @Mixin(class_9199.class_9201.class)
    public static abstract class ServerMixin {
        @Inject(method = "method_56754", at = @At("HEAD"))
        private static void bettormc$unlock(class_3218 world, class_2680 state, class_2338 pos, class_9203 config, class_9204 serverData, class_9205 sharedData, List<class_1799> stacksToEject, CallbackInfo ci) {
            // The component is read from the world, not from a player, so this bet is held per
            // class_3218.
            WagerComponent component = WagerComponent.get(world);
            // Only ominous vaults settle the heavy core wager
            if(component.getBetType() == BetType.FIND_HEAVY_CORE && state.method_61767(class_9197.field_50171, false)) {
                boolean success = false;
                for (class_1799 itemStack : stacksToEject) {
                    if (itemStack.method_31574(class_1802.field_49813)) {
                        success = true;
                        break;
                    }
                }
                // An empty stack list, or one without the item, ends the wager as lost.
                component.endWager(success);
            }
        }
    }

}
