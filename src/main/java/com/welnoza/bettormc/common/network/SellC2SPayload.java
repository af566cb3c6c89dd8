/*
 * Carries an item and an int count under ModInit.id("sell"). CODEC writes the item through the
 * class_7924.field_41197 item codec and then the count through class_9135.field_48550, decoding in
 * the same order; the count is not range checked here.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SellC2SPayload(class_1792 item, int count) implements class_8710 {

    public static class_8710.class_9154<SellC2SPayload> ID = new class_8710.class_9154<>(ModInit.id("sell"));
    public static final class_9139<class_9129, SellC2SPayload> CODEC = class_9139.method_56435(class_9135.method_56365(class_7924.field_41197), SellC2SPayload::item, class_9135.field_48550, SellC2SPayload::count, SellC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
