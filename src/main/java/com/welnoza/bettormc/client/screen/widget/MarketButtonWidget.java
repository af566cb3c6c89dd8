/*
 * A 20-by-20 button that draws one item's stack and carries a tooltip built from that item's
 * method_63680 text. Pressing it only sends a RequestMarketScreenC2SPayload for the item to the
 * server; the client changes nothing itself.
 */
package com.welnoza.bettormc.client.screen.widget;

import com.welnoza.bettormc.common.network.RequestMarketScreenC2SPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_11907;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

public class MarketButtonWidget extends class_4264 {
    private final class_1792 item;
    private final class_1799 stack;
    public MarketButtonWidget(int x, int y, class_1792 item) {
        super(x, y, 20, 20, class_2561.method_43473());
        this.item = item;
        // Built once here and reused on every draw, so no stack is created per frame.
        this.stack = this.item.method_7854();
        this.method_47400(class_7919.method_47407(this.item.method_63680()));
    }

    @Override
    public void method_25306(class_11907 input) {
        ClientPlayNetworking.send(new RequestMarketScreenC2SPayload(item));
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.method_75794(context);
        // Offsetting by 2 on each axis leaves a 2-pixel border, so the drawn stack covers the
        // middle 16 pixels of the 20-pixel button.
        context.method_51427(this.stack, method_46426() + 2, method_46427() + 2);
    }

    /**
     * Left empty, so this widget adds nothing to the builder.
     */
    @Override
    protected void method_47399(class_6382 builder) {

    }
}
