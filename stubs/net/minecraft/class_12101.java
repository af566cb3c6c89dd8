// Stand-in for Minecraft's easing functions (class_12101).
package net.minecraft;

public interface class_12101 {
    // out cubic
    static float method_75044(float t) {
        return 1 - (1 - t) * (1 - t) * (1 - t);
    }

    // in cubic
    static float method_76336(float t) {
        return t * t * t;
    }

    // in quad
    static float method_76338(float t) {
        return t * t;
    }

    // in sine
    static float method_76340(float t) {
        return 1 - (float)Math.cos(t * Math.PI / 2);
    }

    // in-out sine
    static float method_76353(float t) {
        return (1 - (float)Math.cos(t * Math.PI)) / 2;
    }

    // out quad
    static float method_76354(float t) {
        return 1 - (1 - t) * (1 - t);
    }
}
