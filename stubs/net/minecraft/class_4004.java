// Stand-in for Minecraft's VillagerHeldItemFeatureRenderer (class_4004).
package net.minecraft;

public class class_4004 {
    public class_4004(class_922<?, ?, ?> context) {
    }
}
