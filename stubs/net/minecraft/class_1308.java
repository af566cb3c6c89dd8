// Stand-in for Minecraft's MobEntity (class_1308).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1408 field_6189 = new class_1408(this);
    private final class_1333 lookControl = new class_1333();
    private final Map<class_7, Float> penalties = new EnumMap<>(class_7.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.method_8608())
            method_5959();
    }

    protected void method_5959() {
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_3414 method_5994() {
        return null;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public int method_5978() {
        return 40;
    }

    /**
     * Unset types give 8; the real mob falls back to each node type's own default penalty.
     */
    public float method_5944(class_7 type) {
        return penalties.getOrDefault(type, 8f);
    }

    public void method_5941(class_7 type, float penalty) {
        penalties.put(type, penalty);
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    /**
     * Ignores the reason; the real check lets spawner spawns pass.
     */
    public static boolean method_20636(class_1299<? extends class_1308> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random) {
        return world.getBlockState(pos.down()).solid();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!world.method_8608()) {
            field_6201.tick();
            field_6189.tick();
        }
    }
}
