// Stand-in for Fabric API's ComponentTooltipAppenderRegistry: data component types whose tooltips are appended, in order.
package net.fabricmc.fabric.api.item.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_9331;

public final class ComponentTooltipAppenderRegistry {
    private static final List<class_9331<?>> TYPES = new ArrayList<>();

    public static void addFirst(class_9331<?> type) {
        TYPES.add(0, type);
    }

    public static List<class_9331<?>> types() {
        return TYPES;
    }
}
