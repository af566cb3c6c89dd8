// Stand-in for Minecraft's WolfEntity (class_1493): taming with a bone.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!isTamed() && stack.method_31574(class_1802.field_8606)) {
            stack.method_57008(1, player);
            method_58169(player);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    private void method_58169(class_1657 player) {
        if (random.method_43048(3) == 0) {
            // The real wolf also sits down and stops navigating once tamed.
            tame(player);
            method_73183().method_8421(this, (byte)7);
        } else {
            method_73183().method_8421(this, (byte)6);
        }
    }
}
