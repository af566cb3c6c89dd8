// Stand-in for Minecraft's ParrotEntity (class_1453): taming with seeds.
package net.minecraft;

public class class_1453 extends class_1471 {
    public class_1453(class_1299<? extends class_1453> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Accepts one item only; real parrots are tamed with any of several seed types.
        if (!isTamed() && stack.method_31574(class_1802.field_8317)) {
            stack.method_57008(1, player);
            if (!method_73183().method_8608()) {
                if (random.method_43048(10) == 0) {
                    tame(player);
                    method_73183().method_8421(this, (byte)7);
                } else {
                    method_73183().method_8421(this, (byte)6);
                }
            }
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }
}
