// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public final class_1723 field_7498 = new class_1723();
    private final class_1661 inventory = new class_1661();

    protected class_1657(class_1299<? extends class_1657> type, class_1937 world) {
        super(type, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return method_31548().main.get(hand == class_1268.field_5808 ? method_31548().selected : 36);
    }

    /**
     * retainOwnership is ignored and the item spawns without throw velocity, unlike Minecraft,
     * which throws it forward.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = class_1299.field_6052.create(world);
        item.stack = stack;
        item.setPos(x, y + 1.3, z);
        world.method_8649(item);
        return item;
    }

    public boolean method_7325() {
        return false;
    }
}
