// Stand-in for DataFixerUpper's MapCodec: reads and writes fields of a compound (a Map).
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Works on a plain Java Map, unlike DataFixerUpper's MapCodec, which goes through DynamicOps.
 */
public interface MapCodec<A> {
    void encode(A value, Map<String, Object> map);

    DataResult<A> decode(Map<String, Object> map);

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    default Codec<A> codec() {
        return Codec.<A>of(value -> {
            Map<String, Object> map = new LinkedHashMap<>();
            encode(value, map);
            return map;
        }, tree -> tree instanceof Map map ? decode(map) : DataResult.error(() -> "Not a map: " + tree));
    }
}
