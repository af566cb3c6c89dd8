// Stand-in for Minecraft's Element (class_364): something that takes mouse and keyboard input.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    default boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return false;
    }

    default void mouseReleased() {
    }

    default boolean charTyped(char chr) {
        return false;
    }
}
