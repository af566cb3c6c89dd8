/*
 * Registers the croupier entity type with its size values. During init it also gives the type
 * default attributes and a spawn placement rule that uses class_1308's shared spawn check.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.entity.CroupierEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_9169;

public interface ModEntities {

    class_1299<CroupierEntity> CROUPIER = ModInit.REGISTRY.entity("croupier", class_1299.class_1300
            .method_5903(CroupierEntity::new, class_1311.field_6294)
            .method_17687(0.6f, 1.95f)
            .method_55687(1.62f)
            .method_27299(10));

    static void init() {
        // The attributes are the shared mob defaults, built with nothing added.
        FabricDefaultAttributeRegistry.register(CROUPIER, class_1308.method_26828().method_26866());
        class_1317.method_20637(CROUPIER, class_9169.field_48745, class_2902.class_2903.field_13203, class_1308::method_20636);
    }
}
