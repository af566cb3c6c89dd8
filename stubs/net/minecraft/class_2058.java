// Stand-in for Minecraft's FishingRodHookedCriterion (class_2058).
package net.minecraft;

import java.util.Collection;

public class class_2058 {
    public static final class_2058 INSTANCE = new class_2058();

    /**
     * Grants nothing here.
     */
    public void method_8939(class_3222 player, class_1799 rod, class_1536 bobber, Collection<class_1799> fishingLoots) {
    }
}
