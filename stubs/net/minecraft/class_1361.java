// Stand-in for Minecraft's LookAtEntityGoal (class_1361).
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range, chance;
    private class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        this.chance = chance;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_59922().method_43057() >= chance)
            return false;
        // Scans a sphere of the full range; the real goal searches a box reaching range sideways
        // but only 3 blocks up and down.
        target = mob.method_73183().entities().stream().filter(e -> targetType.isInstance(e) && e != mob && e.method_5739(mob) <= range)
                .min(Comparator.comparingDouble(e -> e.method_5739(mob))).orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_36608() && target.method_5739(mob) <= range && lookTime > 0;
    }

    @Override
    public void method_6269() {
        lookTime = method_38847(40 + mob.method_59922().method_43048(40));
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_6226(target, 10, mob.method_5978());
        lookTime--;
    }
}
