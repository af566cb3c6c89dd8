// Stand-in for Minecraft's Items (class_1802): the items the mod and the stand-ins name.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 AIR = r("air");
    public static final class_1792 field_22020 = r("netherite_ingot");
    public static final class_1792 field_8477 = r("diamond");
    public static final class_1792 field_8695 = r("gold_ingot");
    public static final class_1792 field_8687 = r("emerald");
    public static final class_1792 field_8620 = r("iron_ingot");
    public static final class_1792 field_27022 = r("copper_ingot");
    public static final class_1792 field_8759 = r("lapis_lazuli");
    public static final class_1792 field_8713 = r("coal");
    public static final class_1792 field_8861 = r("wheat");
    public static final class_1792 field_8179 = r("carrot");
    public static final class_1792 field_8567 = r("potato");
    public static final class_1792 field_8186 = r("beetroot");
    public static final class_1792 field_8279 = r("apple");
    public static final class_1792 field_8046 = r("beef");
    public static final class_1792 field_8389 = r("porkchop");
    public static final class_1792 field_8726 = r("chicken");
    public static final class_1792 field_8504 = r("mutton");
    public static final class_1792 field_8429 = r("cod");
    public static final class_1792 field_8323 = r("pufferfish");
    public static final class_1792 field_8864 = r("nautilus_shell");
    public static final class_1792 field_17524 = r("lily_pad");
    public static final class_1792 field_49813 = r("heavy_core");
    public static final class_1792 field_8600 = r("stick");
    public static final class_1792 field_8209 = r("salmon");
    public static final class_1792 field_8846 = r("tropical_fish");
    public static final class_1792 field_8803 = r("egg");
    public static final class_1792 field_8606 = r("bone");
    public static final class_1792 field_8317 = r("wheat_seeds");
    /**
     * A plain item here, so using it does nothing, unlike Minecraft's fishing rod, which casts a
     * bobber.
     */
    public static final class_1792 field_8378 = r("fishing_rod");
    public static final class_1792 field_47315 = r("trial_key");
    public static final class_1792 field_8745 = r("leather");
    public static final class_1792 field_8448 = r("name_tag");
    public static final class_1792 field_50140 = r("ominous_trial_key");
    public static final class_1792 IRON_SWORD = r("iron_sword");
    public static final class_1792 IRON_SHOVEL = r("iron_shovel");
    public static final class_1792 IRON_PICKAXE = r("iron_pickaxe");
    public static final class_1792 IRON_AXE = r("iron_axe");
    public static final class_1792 IRON_HOE = r("iron_hoe");
    public static final class_1792 SHEARS = r("shears");
    public static final class_1792 BUCKET = r("bucket");
    public static final class_1792 IRON_BLOCK = r("iron_block");
    public static final class_1792 IRON_NUGGET = r("iron_nugget");
    public static final class_1792 LADDER = r("ladder");

    private static class_1792 r(String id) {
        // Every item gets default settings, so all stack to 64 here, while in Minecraft tools,
        // shears and the fishing rod stack to 1 and bucket and egg to 16.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792(new class_1792.class_1793()));
    }
}
