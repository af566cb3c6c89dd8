// Stand-in for Minecraft's NbtCompound (class_2487): a stand-in NBT tree compound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2487 {
    /**
     * Holds any objects, not only NBT elements as Minecraft's compound does.
     */
    public final Map<String, Object> map;

    public class_2487() {
        this(new LinkedHashMap<>());
    }

    public class_2487(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && map.equals(other.map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
