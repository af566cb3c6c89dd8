// Stand-in for Minecraft's Registries (class_7923).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only five registries, each entered in one map under its registry key; Minecraft's
 * Registries holds many more.
 */
public final class class_7923 {
    private static final Map<class_5321<?>, class_2378<?>> ALL = new HashMap<>();
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.ENTITY_TYPE);
    public static final class_2378<class_3414> field_41172 = create(class_7924.SOUND_EVENT);
    public static final class_2378<class_1761> field_44687 = create(class_7924.ITEM_GROUP);
    public static final class_2378<class_9331<?>> field_49658 = create(class_7924.DATA_COMPONENT_TYPE);

    // Vanilla content registers when its holder class loads.
    private static final Object[] VANILLA = {class_1802.AIR, class_3417.SPLASH, class_1299.field_6097};

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key) {
        class_2378<T> registry = new class_2378<>(key);
        ALL.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> get(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>)ALL.get(key);
    }
}
