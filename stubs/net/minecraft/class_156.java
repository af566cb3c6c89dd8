// Stand-in for Minecraft's Util (class_156).
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class class_156 {
    public static String method_646(String type, class_2960 id) {
        return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }

    public static <T> T method_32309(List<T> list, class_5819 random) {
        return list.get(random.method_43048(list.size()));
    }

    public static <T> void method_43028(List<T> list, class_5819 random) {
        Collections.shuffle(list, random);
    }
}
