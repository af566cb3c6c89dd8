// Stand-in for Minecraft's FishingBobberEntity (class_1536): a bite after a while, a catch when reeled in during it.
package net.minecraft;

import java.util.List;

public class class_1536 extends class_1676 {
    private int waitTicks = -1, biteTicks;

    public class_1536(class_1299<? extends class_1536> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!(owner instanceof class_3222) || owner.method_31481()) {
            method_31472();
        } else if (biteTicks > 0) {
            biteTicks--;
        } else if (waitTicks < 0) {
            waitTicks = 20 + random.method_43048(80);
        } else if (waitTicks-- == 0) {
            biteTicks = 20 + random.method_43048(20);
            method_56078(class_3417.SPLASH);
        }
    }

    public void reel(class_1799 rod) {
        class_3222 player = (class_3222)owner;
        if (biteTicks > 0) {
            // Loot comes from fixed odds here; the real bobber draws from the fishing loot table.
            class_1799 loot = new class_1799(loot(random.method_43057()));
            class_2058.INSTANCE.method_8939(player, rod, this, List.of(loot));
            // Goes straight into the inventory; the real bobber throws an item entity toward the
            // player.
            if (!player.method_31548().method_7394(loot))
                player.method_7328(loot, false);
        }
        player.fishHook = null;
        method_31472();
    }

    private class_1792 loot(float roll) {
        if (roll < 0.85f) {
            int fish = random.method_43048(100);
            return fish < 60 ? class_1802.field_8429 : fish < 85 ? class_1802.field_8209 : fish < 87 ? class_1802.field_8846 : class_1802.field_8323;
        }
        if (roll < 0.95f) {
            int junk = random.method_43048(4);
            return junk == 0 ? class_1802.field_17524 : junk == 1 ? class_1802.field_8606 : junk == 2 ? class_1802.field_8600 : class_1802.field_8745;
        }
        return random.method_43056() ? class_1802.field_8864 : class_1802.field_8448;
    }
}
