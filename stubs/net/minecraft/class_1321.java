// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1296 {
    public UUID owner;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Tamed here just means an owner is set.
     */
    public boolean isTamed() {
        return owner != null;
    }

    public void tame(class_1657 player) {
        owner = player.uuid;
    }
}
