// Stand-in for Minecraft's SpawnRestriction (class_1317).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    private static final Map<class_1299<?>, class_9169> LOCATIONS = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_9169 location, class_2902.class_2903 heightmap, class_4306<T> predicate) {
        // Overwrites silently; real registration throws on a duplicate type.
        LOCATIONS.put(type, location);
    }

    public static class_9169 method_6159(class_1299<?> type) {
        return LOCATIONS.getOrDefault(type, (world, pos, t) -> true);
    }

    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_1937 world, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
