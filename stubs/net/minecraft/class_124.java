// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1080("gray", 0xAAAAAA),
    field_1063("dark_gray", 0x555555),
    field_1060("green", 0x55FF55),
    field_1061("red", 0xFF5555),
    field_1068("white", 0xFFFFFF);

    public final String id;
    public final Integer rgb;

    class_124(String id, int rgb) {
        this.id = id;
        this.rgb = rgb;
    }
}
