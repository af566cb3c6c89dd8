/*
 * Registers the mod's creative item group, naming it with a translation key built from "itemGroup"
 * and the mod's item_group id. The group uses the spawn egg as its icon and lists both mod items.
 */
package com.welnoza.bettormc.core;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_156;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ModItemGroups {

    String ITEM_GROUP_TRANSLATION_KEY = class_156.method_646("itemGroup", ModInit.id("item_group"));
    class_1761 ITEM_GROUP = ModInit.REGISTRY.itemGroup("item_group", FabricItemGroup.builder()
            .method_47320(() -> new class_1799(ModItems.CROUPIER_SPAWN_EGG))
            .method_47321(class_2561.method_43471(ITEM_GROUP_TRANSLATION_KEY))
            .method_47317(ModItemGroups::addEntries));

    static void addEntries(class_1761.class_8128 displayContext, class_1761.class_7704 entries) {
        entries.method_45421(ModItems.CROUPIER_SPAWN_EGG);
        entries.method_45421(ModItems.CRAFT_OFF_TICKET);
    }

    static void init() {}
}
