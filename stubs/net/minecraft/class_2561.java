// Stand-in for Minecraft's Text (class_2561).
package net.minecraft;

import com.mojang.brigadier.Message;
import java.util.function.BiConsumer;

public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250('l', text, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250('t', key, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250('t', key, args);
    }

    static class_5250 method_43472(String key) {
        return new class_5250('k', key, null);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    static class_5250 method_74062(class_11723 object) {
        return new class_5250('o', object.sprite().toString(), null);
    }

    class_2583 method_10866();

    // Visits each non-empty part with its resolved style, in reading order.
    void visit(class_2583 parent, BiConsumer<class_2583, String> out);

    @Override
    default String getString() {
        StringBuilder b = new StringBuilder();
        visit(class_2583.field_24360, (style, s) -> b.append(s));
        return b.toString();
    }
}
