// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the static registries plus the timeline registry.
package net.minecraft;

import java.util.Optional;

public class class_5455 implements class_7225.class_7874 {
    private final class_2378<class_12331> timelines = new class_2378<>(class_7924.field_64476);

    public class_5455() {
        class_2378.method_10230(timelines, class_12331.field_64405.value(), new class_12331(24000));
    }

    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_46759(class_5321<class_2378<E>> key) {
        return Optional.ofNullable(key.equals(class_7924.field_64476) ? (class_2378<E>)(Object)timelines : class_7923.get(key));
    }
}
