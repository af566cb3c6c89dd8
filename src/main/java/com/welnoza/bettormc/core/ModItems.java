/*
 * Registers the croupier spawn egg, tied to the croupier entity type, and the craft-off ticket
 * item built by CraftOffTicketItem.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.item.CraftOffTicketItem;

import net.minecraft.class_1792;

public interface ModItems {

    class_1792 CROUPIER_SPAWN_EGG = ModInit.REGISTRY.item("croupier_spawn_egg", ModEntities.CROUPIER);

    class_1792 CRAFT_OFF_TICKET = ModInit.REGISTRY.item("craft_off_ticket", new class_1792.class_1793().method_7889(1), CraftOffTicketItem::new);

    static void init() {}
}
