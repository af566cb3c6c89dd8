// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

/**
 * Only five of the real formats.
 */
public enum class_124 {
    field_1080(0xAAAAAA),
    field_1063(0x555555),
    field_1060(0x55FF55),
    field_1061(0xFF5555),
    field_1068(0xFFFFFF);

    public final int rgb;

    class_124(int rgb) {
        this.rgb = rgb;
    }
}
