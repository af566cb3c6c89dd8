// Stand-in for Minecraft's ReadView (class_11368) over the stand-in NBT tree.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;

public record class_11368(Map<String, Object> map) {
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return map.containsKey(key) ? codec.decode(map.get(key)).result() : Optional.empty();
    }
}
