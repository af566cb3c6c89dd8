// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2378<T> {
    public final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /**
     * Registration stays open here, while Minecraft's registries refuse new entries once frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate " + registry.key.value() + " id " + id);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 getId(T value) {
        return ids.get(value);
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }

    public Set<class_2960> ids() {
        return byId.keySet();
    }

    public Codec<T> method_39673() {
        return Codec.STRING.comapFlatMap(s -> Optional.ofNullable(get(class_2960.method_60654(s))).map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown " + key.value() + ": " + s)), v -> getId(v).toString());
    }

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        return Optional.ofNullable(get(key.value())).map(v -> new class_6880.class_6883<>(key, v));
    }
}
