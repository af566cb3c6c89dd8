package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.common.util.BetType;
import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server-bound bet: the bet type and its wager. Its channel id is purchase_bet, not the class
 * name.
 */
public record MakeBetC2SPayload(BetType type, double wager) implements class_8710 {

    public static final class_8710.class_9154<MakeBetC2SPayload> ID = new class_8710.class_9154<>(ModInit.id("purchase_bet"));
    /**
     * Bet type is written before the wager; decoding reads in the same order.
     */
    public static final class_9139<ByteBuf, MakeBetC2SPayload> CODEC = class_9139.method_56435(BetType.PACKET_CODEC, MakeBetC2SPayload::type, class_9135.field_48553, MakeBetC2SPayload::wager, MakeBetC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
