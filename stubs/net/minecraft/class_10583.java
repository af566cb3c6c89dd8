// Stand-in for Minecraft's LazyEntityReference (class_10583): an entity's UUID, resolved in a world.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.UUID;

public record class_10583<T extends class_1297>(UUID uuid) {
    public static <T extends class_1297> class_10583<T> method_73299(T entity) {
        return entity == null ? null : new class_10583<>(entity.uuid);
    }

    public static <T extends class_1297> Codec<class_10583<T>> method_66253() {
        return Codec.STRING.xmap(s -> new class_10583<>(UUID.fromString(s)), ref -> ref.uuid.toString());
    }

    /**
     * Looks the UUID up in the world on each call, whereas Minecraft's reference keeps the entity
     * it resolved.
     */
    public T method_73298(class_1937 world, Class<? extends T> type) {
        class_1297 entity = world.getEntity(uuid);
        return type.isInstance(entity) ? type.cast(entity) : null;
    }

    public boolean method_66256(class_1297 entity) {
        return uuid.equals(entity.uuid);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> T method_73302(class_10583<T> ref, class_1937 world) {
        return ref == null ? null : (T)world.getEntity(ref.uuid);
    }
}
