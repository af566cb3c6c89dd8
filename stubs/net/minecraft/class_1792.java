// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

public class class_1792 {
    public final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_2561 method_63680() {
        return class_2561.method_43471(class_156.method_646("item", class_7923.field_41178.getId(this)));
    }

    /**
     * Always passes here, while Minecraft's Item.use also starts eating, drinking or equipping
     * items with those components.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    // The entity type a spawn egg spawns when used on a block, else null.
    public class_1299<?> spawnEggType() {
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.getId(this));
    }

    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
    }
}
