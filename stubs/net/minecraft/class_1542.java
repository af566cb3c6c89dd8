// Stand-in for Minecraft's ItemEntity (class_1542): picked up by a player who comes near.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack = class_1799.field_8037;
    private int pickupDelay = 10;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        // Items here never age or despawn, unlike Minecraft, where an item entity is removed after
        // 6000 ticks.
        super.method_5773();
        if (world.method_8608() || --pickupDelay > 0)
            return;
        for (class_1297 e : world.entities())
            if (e instanceof class_3222 player && e.method_5739(this) < 3 && player.method_31548().method_7394(stack))
                method_31472();
    }

    @Override
    protected void method_5652(class_11372 view) {
        view.method_71468("Item", class_1799.field_49266, stack);
    }

    @Override
    protected void method_5749(class_11368 view) {
        stack = view.method_71426("Item", class_1799.field_49266).orElse(class_1799.field_8037);
    }
}
