// Stand-in for Minecraft's TextureManager (class_1060).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    final Map<class_2960, class_1044> textures = new HashMap<>();

    /**
     * Unlike Minecraft, a replaced texture is not closed.
     */
    public void method_4616(class_2960 id, class_1044 texture) {
        this.textures.put(id, texture);
    }
}
