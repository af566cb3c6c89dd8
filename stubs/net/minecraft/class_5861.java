// Stand-in for Minecraft's ClampedNormalFloatProvider (class_5861).
package net.minecraft;

public record class_5861(float mean, float deviation, float min, float max) implements class_5863 {
    public static class_5861 method_33900(float mean, float deviation, float min, float max) {
        return new class_5861(mean, deviation, min, max);
    }

    @Override
    public float method_33920(class_5819 random) {
        return class_3532.method_15363(mean + (float)random.method_43059() * deviation, min, max);
    }
}
