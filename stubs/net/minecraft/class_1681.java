// Stand-in for Minecraft's EggEntity (class_1681): may hatch chicks where it lands.
package net.minecraft;

public class class_1681 extends class_1682 {
    public class_1681(class_1299<? extends class_1681> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_73183().method_8608()) {
            if (random.method_43048(8) == 0) {
                int count = random.method_43048(32) == 0 ? 4 : 1;
                for (int i = 0; i < count; i++) {
                    class_1428 chick = class_1299.field_6132.create(method_73183());
                    // Chicks stay adult and are placed at height 64, while Minecraft hatches baby
                    // chicks where the egg lands.
                    chick.setPos(x, 64, z);
                    method_73183().method_8649(chick);
                }
            }
            method_31472();
        }
    }
}
