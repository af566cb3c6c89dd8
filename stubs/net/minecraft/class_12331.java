// Stand-in for Minecraft's Timelines (class_12331), also used as the timeline value with its period.
package net.minecraft;

import java.util.Optional;

public record class_12331(int period) {
    public static final class_5321<class_12331> field_64405 = class_5321.method_29179(class_7924.field_64476, class_2960.method_60656("overworld_day"));

    public Optional<Integer> method_76484() {
        return Optional.of(period);
    }
}
