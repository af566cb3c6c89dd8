// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    public UUID owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean isTamed() {
        return owner != null;
    }

    public void tame(class_1657 player) {
        owner = player.uuid;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }
}
