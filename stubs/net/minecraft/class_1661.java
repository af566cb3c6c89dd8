// Stand-in for Minecraft's PlayerInventory (class_1661): 36 slots, then the offhand at 36.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class class_1661 implements Iterable<class_1799> {
    public final List<class_1799> main = new ArrayList<>(Collections.nCopies(37, class_1799.field_8037));
    public int selected;

    /**
     * Stacks merge in slot order here, without the selected-slot and offhand priority of
     * Minecraft's insertStack.
     */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 slot : main.subList(0, 36)) {
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int n = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (main.get(i).method_7960()) {
                main.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        return stack.method_7960();
    }

    public int method_29280(Predicate<class_1799> predicate, int maxCount, List<class_1799> crafting) {
        int removed = 0;
        for (List<class_1799> list : List.of(main, crafting)) {
            for (class_1799 stack : list) {
                if (!stack.method_7960() && predicate.test(stack)) {
                    int n = maxCount < 0 ? stack.method_7947() : Math.min(maxCount - removed, stack.method_7947());
                    stack.method_7934(n);
                    removed += n;
                }
            }
        }
        return removed;
    }

    @Override
    public Iterator<class_1799> iterator() {
        return main.iterator();
    }
}
