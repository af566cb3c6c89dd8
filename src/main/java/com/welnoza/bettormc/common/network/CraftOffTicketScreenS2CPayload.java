/*
 * Wraps one CraftOffTicketComponent as a payload keyed by ModInit.id("craft_off_ticket_screen").
 * Its CODEC is the component's own PACKET_CODEC, mapped through the record constructor to decode
 * and the component accessor to encode, so the bytes on the wire are exactly the component's.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record CraftOffTicketScreenS2CPayload(CraftOffTicketComponent component) implements class_8710 {

    public static final class_8710.class_9154<CraftOffTicketScreenS2CPayload> ID = new class_8710.class_9154<>(ModInit.id("craft_off_ticket_screen"));
    public static final class_9139<class_9129, CraftOffTicketScreenS2CPayload> CODEC = CraftOffTicketComponent.PACKET_CODEC.method_56432(CraftOffTicketScreenS2CPayload::new, CraftOffTicketScreenS2CPayload::component);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
