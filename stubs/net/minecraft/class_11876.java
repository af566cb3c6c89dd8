// Stand-in for Minecraft's cursor types (class_11876).
package net.minecraft;

public record class_11876(String name) {
    public static final class_11876 field_62455 = new class_11876("crosshair");
}
