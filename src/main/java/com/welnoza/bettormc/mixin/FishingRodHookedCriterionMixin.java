/*
 * Settles a fishing wager at the start of class_2058.method_8939, before that method's own body
 * runs. The player's active bet type picks one target item, and the wager ends as a win if any
 * stack in the loot collection is that item.
 */
package com.welnoza.bettormc.mixin;

import com.welnoza.bettormc.common.component.WagerComponent;

import java.util.Collection;

import net.minecraft.class_1536;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2058;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2058.class)
public abstract class FishingRodHookedCriterionMixin {

    @Inject(method = "method_8939", at = @At("HEAD"))
    private void bettormc$trigger(class_3222 player, class_1799 rod, class_1536 bobber, Collection<class_1799> fishingLoots, CallbackInfo ci) {
        WagerComponent component = WagerComponent.get(player);
        if(component.getBetType() == null) {
            return;
        }
        class_1792 item = switch(component.getBetType()) {
            case FISH_PUFFERFISH -> class_1802.field_8323;
            case FISH_NAUTILUS_SHELL -> class_1802.field_8864;
            case FISH_LILY_PAD -> class_1802.field_17524;
            // Other bet types map to null and leave the wager untouched.
            default -> null;
        };
        if(item == null) {
            return;
        }
        // An empty loot collection keeps this false, so the wager is lost.
        boolean success = false;
        for (class_1799 itemStack : fishingLoots) {
            if (itemStack.method_31574(item)) {
                success = true;
                break;
            }
        }
        // Either outcome is reported, so a catch without the item counts as a loss.
        component.endWager(success);
    }

}
