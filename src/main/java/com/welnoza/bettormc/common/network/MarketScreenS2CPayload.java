/*
 * Pairs an item with its Market snapshot under ModInit.id("market_screen"). The item is written
 * first and the market second, decoding in the same order, and method_56479 returns the ID
 * constant.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MarketScreenS2CPayload(class_1792 item, Market market) implements class_8710 {

    public static final class_8710.class_9154<MarketScreenS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("market_screen"));
    /**
     * The item codec comes from method_56365 over class_7924.field_41197, and this CODEC is typed
     * on class_9129 rather than on ByteBuf like the Market.PACKET_CODEC it embeds, which adds the
     * price list, trend and sales after the item.
     */
    public static final class_9139<class_9129, MarketScreenS2CPayload> CODEC = class_9139.method_56435(class_9135.method_56365(class_7924.field_41197), MarketScreenS2CPayload::item, Market.PACKET_CODEC, MarketScreenS2CPayload::market, MarketScreenS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
