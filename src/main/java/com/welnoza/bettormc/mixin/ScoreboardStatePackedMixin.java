/*
 * Wraps equals on class_273.class_10745 and can only turn a true result into false, never the
 * reverse, because the original comparison runs first and decides whenever it returns false.
 */
package com.welnoza.bettormc.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_2487;
import net.minecraft.class_273;

import org.ladysnake.cca.internal.scoreboard.CcaPackedState;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_273.class_10745.class)
public abstract class ScoreboardStatePackedMixin {

    // Packed states only count as equal when their serialized components match as well
    @WrapMethod(method = "equals")
    private boolean bettormc$fixSaving(Object object, Operation<Boolean> original) {
        boolean equal = original.call(object);
        // If either object lacks CcaPackedState, the original result stands unchanged.
        if(equal && this instanceof CcaPackedState selfState && object instanceof CcaPackedState otherState) {
            class_2487 thisNbt = selfState.cca$getSerializedComponents();
            class_2487 otherNbt = otherState.cca$getSerializedComponents();
            // Cases: one side null and the other not gives false; both non-null but different
            // gives false; both null keeps the original result.
            if((thisNbt != null && otherNbt == null) || (thisNbt == null && otherNbt != null) || (thisNbt != null && !thisNbt.equals(otherNbt))) {
                return false;
            }
        }
        return equal;
    }

}
