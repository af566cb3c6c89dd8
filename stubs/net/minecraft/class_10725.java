// Stand-in for Minecraft's AtlasIds (class_10725).
package net.minecraft;

public interface class_10725 {
    class_2960 field_56385 = class_2960.method_60656("gui");
}
