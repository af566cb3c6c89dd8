// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static int method_15340(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    // floorLog2
    public static int method_15351(int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static int method_15357(double value) {
        return (int)Math.floor(value);
    }

    public static int method_15375(float value) {
        return (int)Math.floor(value);
    }

    /**
     * Exact cosine and sine are used here (with the next method), unlike Minecraft, which looks
     * values up in a table.
     */
    public static float method_15362(float value) {
        return (float)Math.cos(value);
    }

    public static float method_15374(float value) {
        return (float)Math.sin(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double method_33722(double value, double oldStart, double oldEnd, double newStart, double newEnd) {
        return newStart + (value - oldStart) / (oldEnd - oldStart) * (newEnd - newStart);
    }

    public static float method_37959(float value, float oldStart, float oldEnd, float newStart, float newEnd) {
        return newStart + (value - oldStart) / (oldEnd - oldStart) * (newEnd - newStart);
    }

    public static int method_38788(int a, int b) {
        return -Math.floorDiv(-a, b);
    }
}
