// Stand-in for Minecraft's ItemModelGenerator (class_4915): collects files by their path in the pack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_4915 {
    private final Map<String, Object> files;

    public class_4915(Map<String, Object> files) {
        this.files = files;
    }

    public void method_65442(class_1792 item, class_4943 model) {
        class_2960 id = class_7923.field_41178.getId(item);
        String ns = id.method_12836(), path = id.method_12832(), modelId = ns + ":item/" + path;
        files.put("assets/" + ns + "/models/item/" + path + ".json", model.model(modelId));
        Map<String, Object> itemModel = new LinkedHashMap<>();
        itemModel.put("type", "minecraft:model");
        itemModel.put("model", modelId);
        files.put("assets/" + ns + "/items/" + path + ".json", Map.of("model", itemModel));
    }
}
