/*
 * Carries one boolean success flag under ModInit.id("end_wager"). CODEC maps the boolean codec
 * class_9135.field_48547 through the record constructor and accessor, and method_56479 returns the
 * ID constant as the payload's key.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record EndWagerS2CPayload(boolean success) implements class_8710 {

    public static final class_8710.class_9154<EndWagerS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("end_wager"));
    public static final class_9139<ByteBuf, EndWagerS2CPayload> CODEC = class_9135.field_48547.method_56432(EndWagerS2CPayload::new, EndWagerS2CPayload::success);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
