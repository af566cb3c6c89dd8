/*
 * Registers the craft-off ticket data component with a codec for saving and a packet codec for
 * syncing. init places its tooltip ahead of other appended tooltips.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;

import net.fabricmc.fabric.api.item.v1.ComponentTooltipAppenderRegistry;
import net.minecraft.class_9331;

public interface ModDataComponentTypes {

    class_9331<CraftOffTicketComponent> CRAFT_OFF_TICKET = ModInit.REGISTRY.dataComponent("craft_off_ticket", builder -> builder
            .method_57881(CraftOffTicketComponent.CODEC)
            .method_57882(CraftOffTicketComponent.PACKET_CODEC)
            .method_75507()
            .method_59871());

    static void init() {
        ComponentTooltipAppenderRegistry.addFirst(CRAFT_OFF_TICKET);
    }
}
