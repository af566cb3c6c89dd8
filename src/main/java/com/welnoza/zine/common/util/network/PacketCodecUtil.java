/*
 * Maps a packet codec of integers onto enum constants, sending ordinal() and decoding by indexing
 * values, so both ends need the same constant order.
 */
package com.welnoza.zine.common.util.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class PacketCodecUtil {
    /**
     * Sends an enum constant as its ordinal.
     */
    public static <E extends Enum<E>> class_9139<ByteBuf, E> enumPacketCodec(E[] values) {
        return class_9135.field_48550.method_56432(i -> values[i], Enum::ordinal);
    }

    private PacketCodecUtil() {}
}
