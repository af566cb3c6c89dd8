// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class class_5250 implements class_2561, Serializable {
    // 'l' literal, 't' translatable, 'k' keybind, 'o' sprite object
    public final char type;
    public final String value;
    public final Object[] args;
    public final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    public class_5250(char type, String value, Object[] args) {
        this.type = type;
        this.value = value;
        this.args = args;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        return method_10862(style.method_27706(formatting));
    }

    public class_5250 method_75860() {
        return method_10862(style.method_75861());
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    @Override
    public void visit(class_2583 parent, BiConsumer<class_2583, String> out) {
        class_2583 s = style.inherit(parent);
        String own = switch (type) {
            case 't' -> class_2477.format(value, args);
            // A keybind shows the translation of its own id here, whereas Minecraft shows the name
            // of the key it is currently bound to.
            case 'k' -> class_2477.translate(value);
            case 'o' -> "[" + value + "]";
            default -> value;
        };
        if (!own.isEmpty())
            out.accept(s, own);
        siblings.forEach(t -> t.visit(s, out));
    }
}
