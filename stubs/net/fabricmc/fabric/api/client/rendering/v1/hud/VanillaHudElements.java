// Stand-in for Fabric API's VanillaHudElements (ids of the vanilla HUD layers the mod attaches to).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.class_2960;

public final class VanillaHudElements {
    public static final class_2960 HOTBAR = class_2960.method_60655("minecraft", "hotbar");
    public static final class_2960 FOOD_BAR = class_2960.method_60655("minecraft", "food_bar");
    public static final class_2960 STATUS_EFFECTS = class_2960.method_60655("minecraft", "status_effects");
    public static final class_2960 BOSS_BAR = class_2960.method_60655("minecraft", "boss_bar");
}
