// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

/**
 * Only these seven keys exist here, each made under the root registry id; Minecraft's RegistryKeys
 * defines many more.
 */
public interface class_7924 {
    class_5321<class_2378<class_1792>> field_41197 = of("item");
    class_5321<class_2378<class_12331>> field_64476 = of("timeline");
    class_5321<class_2378<class_1937>> field_41223 = of("dimension");
    class_5321<class_2378<class_1299<?>>> ENTITY_TYPE = of("entity_type");
    class_5321<class_2378<class_3414>> SOUND_EVENT = of("sound_event");
    class_5321<class_2378<class_1761>> ITEM_GROUP = of("item_group");
    class_5321<class_2378<class_9331<?>>> DATA_COMPONENT_TYPE = of("data_component_type");

    private static <T> class_5321<class_2378<T>> of(String id) {
        return class_5321.method_29180(class_2960.method_60656(id));
    }
}
