/*
 * Carries only an item under ModInit.id("request_market_screen"), using the same item codec that
 * MarketScreenS2CPayload and SellC2SPayload build from class_7924.field_41197 through
 * method_56365, so CODEC is typed on class_9129 as theirs are. method_56479 returns the ID
 * constant.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_1792;
import net.minecraft.class_7924;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RequestMarketScreenC2SPayload(class_1792 item) implements class_8710 {

    public static final class_8710.class_9154<RequestMarketScreenC2SPayload> ID = new class_8710.class_9154<>(ModInit.id("request_market_screen"));
    public static final class_9139<class_9129, RequestMarketScreenC2SPayload> CODEC = class_9135.method_56365(class_7924.field_41197).method_56432(RequestMarketScreenC2SPayload::new, RequestMarketScreenC2SPayload::item);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
