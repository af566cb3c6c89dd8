// Stand-in for Fabric API's HudElementRegistry: the ordered HUD layers (vanilla ids hold no element here).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;

public final class HudElementRegistry {
    /**
     * Only three vanilla layers exist, each drawing nothing, so attaching after any other vanilla
     * id throws here.
     */
    private static final List<Map.Entry<class_2960, HudElement>> LAYERS = new ArrayList<>(List.of(
            Map.entry(VanillaHudElements.HOTBAR, (c, t) -> {}),
            Map.entry(VanillaHudElements.STATUS_EFFECTS, (c, t) -> {}),
            Map.entry(VanillaHudElements.BOSS_BAR, (c, t) -> {})));

    public static void attachElementAfter(class_2960 afterThis, class_2960 id, HudElement element) {
        for (int i = 0; i < LAYERS.size(); i++) {
            if (LAYERS.get(i).getKey().equals(afterThis)) {
                LAYERS.add(i + 1, Map.entry(id, element));
                return;
            }
        }
        throw new IllegalArgumentException("No HUD element " + afterThis);
    }

    public static List<HudElement> elements() {
        return LAYERS.stream().map(Map.Entry::getValue).toList();
    }
}
