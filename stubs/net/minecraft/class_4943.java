// Stand-in for Minecraft's Models (class_4943): a model template with its parent model.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_4943(String parent) {
    public static final class_4943 field_22938 = new class_4943("minecraft:item/generated");

    public Map<String, Object> model(String layer0) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("parent", parent);
        model.put("textures", Map.of("layer0", layer0));
        return model;
    }
}
