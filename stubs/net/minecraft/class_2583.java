// Stand-in for Minecraft's Style (class_2583): only the colour is kept, as only it shows.
package net.minecraft;

import java.io.Serializable;

public record class_2583(Integer color) implements Serializable {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_27706(class_124 formatting) {
        return new class_2583(formatting.rgb);
    }

    public class_2583 method_30938(Boolean bold) {
        return this;
    }

    public class_2583 method_75861() {
        return this;
    }

    public class_2583 inherit(class_2583 parent) {
        return color != null ? this : parent;
    }
}
