// Stand-in for Minecraft's ColorHelper (class_9848).
package net.minecraft;

public final class class_9848 {
    public static int method_61320(int argb) {
        return argb >>> 24;
    }

    public static float method_65100(int argb) {
        return (argb >>> 24) / 255f;
    }

    public static int method_71346(float alpha, int rgb) {
        return class_3532.method_15375(alpha * 255) << 24 | rgb & 0xFFFFFF;
    }
}
