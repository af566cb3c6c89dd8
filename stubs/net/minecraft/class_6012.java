// Stand-in for Minecraft's weighted Pool (class_6012).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public record class_6012<E>(List<Map.Entry<E, Integer>> entries) {
    public static <E> class_6006<E> method_66215() {
        return new class_6006<>();
    }

    public E method_66216(class_5819 random) {
        int r = random.method_43048(entries.stream().mapToInt(Map.Entry::getValue).sum());
        for (Map.Entry<E, Integer> e : entries)
            if ((r -= e.getValue()) < 0)
                return e.getKey();
        throw new IllegalStateException();
    }

    public static class class_6006<E> {
        private final List<Map.Entry<E, Integer>> entries = new ArrayList<>();

        public class_6006<E> method_34975(E value, int weight) {
            if (weight > 0)
                entries.add(Map.entry(value, weight));
            return this;
        }

        public class_6012<E> method_34974() {
            return new class_6012<>(List.copyOf(entries));
        }
    }
}
