/*
 * Carries one int slot under ModInit.id("reveal_craft_off_ticket_slot"), encoded with the int
 * codec class_9135.field_48550 that CroupierScreenS2CPayload also uses. No range check happens
 * here, so the slot arrives exactly as written, negative values included.
 */
package com.welnoza.bettormc.common.network;

import com.welnoza.bettormc.core.ModInit;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RevealCraftOffTicketSlotC2SPayload(int slot) implements class_8710 {

    public static final class_8710.class_9154<RevealCraftOffTicketSlotC2SPayload> ID = new class_8710.class_9154<>(ModInit.id("reveal_craft_off_ticket_slot"));
    public static final class_9139<ByteBuf, RevealCraftOffTicketSlotC2SPayload> CODEC = class_9135.field_48550.method_56432(RevealCraftOffTicketSlotC2SPayload::new, RevealCraftOffTicketSlotC2SPayload::slot);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
