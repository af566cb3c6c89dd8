/*
 * Carries one double money amount under ModInit.id("money"), encoded with the same double codec
 * class_9135.field_48553 that MakeBetC2SPayload uses for its wager; method_56479 returns the ID
 * constant.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MoneyS2CPayload(double money) implements class_8710 {

    public static final class_8710.class_9154<MoneyS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("money"));
    public static final class_9139<ByteBuf, MoneyS2CPayload> CODEC = class_9135.field_48553.method_56432(MoneyS2CPayload::new, MoneyS2CPayload::money);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
