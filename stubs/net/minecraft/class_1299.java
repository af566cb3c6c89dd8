// Stand-in for Minecraft's EntityType (class_1299) and its builder.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, true);
    public static final class_1299<class_1493> field_6055 = vanilla("wolf", class_1493::new, true);
    public static final class_1299<class_1453> field_6104 = vanilla("parrot", class_1453::new, true);
    public static final class_1299<class_1428> field_6132 = vanilla("chicken", class_1428::new, true);
    public static final class_1299<class_1681> field_6144 = vanilla("egg", class_1681::new, false);
    public static final class_1299<class_1536> field_6103 = vanilla("fishing_bobber", class_1536::new, false);
    public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new, false);
    private final class_4049<T> factory;

    private class_1299(class_4049<T> factory) {
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, boolean living) {
        class_1299<T> type = new class_1299<>(factory);
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), type);
        if (living)
            FabricDefaultAttributeRegistry.register(type, class_1308.method_26828().method_26866());
        return type;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = create(world);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The group is dropped; the real builder keeps it as the type's spawn group.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) {
            return new class_1300<>(factory);
        }

        /**
         * Ignored; the real builder sets the hitbox size.
         */
        public class_1300<T> method_17687(float width, float height) {
            return this;
        }

        /**
         * Ignored; the real builder sets the eye height.
         */
        public class_1300<T> method_55687(float eyeHeight) {
            return this;
        }

        /**
         * Ignored; the real builder sets the tracking range.
         */
        public class_1300<T> method_27299(int range) {
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory);
        }
    }
}
