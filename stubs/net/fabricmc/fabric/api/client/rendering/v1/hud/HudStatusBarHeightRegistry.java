// Stand-in for Fabric API's HudStatusBarHeightRegistry (right-hand status bar stack).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class HudStatusBarHeightRegistry {
    /**
     * Only the food bar, always 10 high, starts the right stack here, whereas vanilla also draws
     * air and mount health there.
     */
    private static final Map<class_2960, ToIntFunction<class_1657>> RIGHT = new LinkedHashMap<>(Map.of(VanillaHudElements.FOOD_BAR, player -> 10));

    public static void addRight(class_2960 id, ToIntFunction<class_1657> provider) {
        RIGHT.put(id, provider);
    }

    public static int getHeight(class_2960 id) {
        int height = 39;
        for (Map.Entry<class_2960, ToIntFunction<class_1657>> entry : RIGHT.entrySet()) {
            if (entry.getKey().equals(id)) return height;
            height += entry.getValue().applyAsInt(class_310.method_1551().field_1724);
        }
        throw new IllegalArgumentException("No status bar " + id);
    }
}
