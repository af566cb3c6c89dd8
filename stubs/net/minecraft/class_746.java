// Stand-in for Minecraft's ClientPlayerEntity (class_746): sees the server player's inventory, as syncing would.
package net.minecraft;

import java.util.Collections;

public class class_746 extends class_1657 {
    private final class_3222 serverPlayer;

    public class_746(class_638 world, class_3222 serverPlayer) {
        super(class_1299.field_6097, world);
        this.serverPlayer = serverPlayer;
        this.sync();
    }

    // Stands where the server player stands, as movement packets would keep it.
    void sync() {
        this.x = this.serverPlayer.x;
        this.y = this.serverPlayer.y;
        this.z = this.serverPlayer.z;
    }

    @Override
    public class_1661 method_31548() {
        return this.serverPlayer.method_31548();
    }

    void swapHands() {
        class_1661 inventory = this.method_31548();
        Collections.swap(inventory.main, inventory.selected, 36);
    }
}
