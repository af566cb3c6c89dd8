/*
 * Carries a single int id under the key ModInit.id("croupier_screen"). CODEC maps the int codec
 * class_9135.field_48550 through the record constructor and accessor, and method_56479 returns the
 * ID constant as the payload's key.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record CroupierScreenS2CPayload(int id) implements class_8710 {

    public static final class_8710.class_9154<CroupierScreenS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("croupier_screen"));
    public static final class_9139<ByteBuf, CroupierScreenS2CPayload> CODEC = class_9135.field_48550.method_56432(CroupierScreenS2CPayload::new, CroupierScreenS2CPayload::id);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
