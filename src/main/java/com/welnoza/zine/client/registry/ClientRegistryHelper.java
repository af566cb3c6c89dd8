/*
 * Builds client model layer keys for one mod: create fixes the mod id, and modelLayer pairs an id
 * made from that mod id and the given name with the layer name "main".
 */
package com.welnoza.zine.client.registry;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

/**
 * Client-side registration helper bound to one mod id.
 */
public final class ClientRegistryHelper {
    private final String modId;

    private ClientRegistryHelper(String modId) {
        this.modId = modId;
    }

    public static ClientRegistryHelper create(String modId) {
        return new ClientRegistryHelper(modId);
    }

    public class_5601 modelLayer(String name) {
        return new class_5601(class_2960.method_60655(this.modId, name), "main");
    }
}
