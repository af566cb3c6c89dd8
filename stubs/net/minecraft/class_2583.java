// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

import java.io.Serializable;

public record class_2583(Integer color, boolean bold, boolean noShadow) implements Serializable {
    public static final class_2583 field_24360 = new class_2583(null, false, false);

    public class_2583 method_27706(class_124 formatting) {
        return new class_2583(formatting.rgb, bold, noShadow);
    }

    public class_2583 method_30938(Boolean bold) {
        return new class_2583(color, bold, noShadow);
    }

    public class_2583 method_75861() {
        return new class_2583(color, bold, true);
    }

    public class_2583 inherit(class_2583 parent) {
        return new class_2583(color != null ? color : parent.color, bold || parent.bold, noShadow || parent.noShadow);
    }

}
