/*
 * Registers the mod's sound events for the croupier, the savelord and the UI under dotted names in
 * the mod namespace. The empty init exists so that ModInit can load the interface and run these
 * registrations.
 */
package com.welnoza.bettormc.core;

import net.minecraft.class_3414;

public interface ModSounds {

    class_3414 ENTITY_CROUPIER_AMBIENT = ModInit.REGISTRY.sound("entity.croupier.ambient");
    class_3414 ENTITY_CROUPIER_HURT = ModInit.REGISTRY.sound("entity.croupier.hurt");
    class_3414 ENTITY_CROUPIER_DEATH = ModInit.REGISTRY.sound("entity.croupier.death");
    class_3414 ENTITY_CROUPIER_YES = ModInit.REGISTRY.sound("entity.croupier.yes");

    class_3414 SAVELORD_ENTER = ModInit.REGISTRY.sound("savelord.enter");
    class_3414 SAVELORD_EXIT = ModInit.REGISTRY.sound("savelord.exit");
    class_3414 SAVELORD_TALK = ModInit.REGISTRY.sound("savelord.talk");

    class_3414 UI_PURCHASE = ModInit.REGISTRY.sound("ui.purchase");
    class_3414 UI_SUCCESS = ModInit.REGISTRY.sound("ui.success");
    class_3414 UI_FAIL = ModInit.REGISTRY.sound("ui.fail");

    static void init() {}
}
