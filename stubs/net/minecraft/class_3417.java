// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_17747 = r("entity.wandering_trader.ambient");
    public static final class_3414 field_17748 = r("entity.wandering_trader.death");
    public static final class_3414 field_17749 = r("entity.wandering_trader.hurt");
    public static final class_3414 field_17752 = r("entity.wandering_trader.yes");
    public static final class_3414 SPLASH = r("entity.fishing_bobber.splash");

    private static class_3414 r(String id) {
        return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(id), class_3414.method_47908(class_2960.method_60656(id)));
    }
}
