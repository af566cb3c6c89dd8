// Stand-in for Minecraft's BlockState (class_2680): a block id with its properties.
package net.minecraft;

import java.util.Map;

public record class_2680(String block, Map<String, String> properties) {
    public static final class_2680 AIR = new class_2680("minecraft:air", Map.of());
    public static final class_2680 STONE = new class_2680("minecraft:stone", Map.of());

    public boolean solid() {
        // Every block but air counts as solid here, unlike Minecraft.
        return !block.equals("minecraft:air");
    }

    public boolean method_61767(class_2746 property, boolean fallback) {
        String value = properties.get(property.name());
        return value == null ? fallback : Boolean.parseBoolean(value);
    }
}
