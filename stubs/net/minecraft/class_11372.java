// Stand-in for Minecraft's WriteView (class_11372) over the stand-in NBT tree.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;

public record class_11372(Map<String, Object> map) {
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        map.put(key, codec.encode(value));
    }
}
