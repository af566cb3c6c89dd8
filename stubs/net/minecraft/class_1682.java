// Stand-in for Minecraft's ThrownEntity (class_1682): flies with gravity until it hits the ground.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        setPos(x + vx, y + vy, z + vz);
        vx *= 0.99;
        vy = vy * 0.99 - 0.03;
        vz *= 0.99;
        // Only solid blocks end the flight here, while Minecraft's thrown entities also hit other
        // entities.
        if (!world.method_8608() && world.getBlockState(new class_2338((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z))).solid())
            method_7488(new class_239(method_73189()));
    }

    protected void method_7488(class_239 hitResult) {
    }
}
