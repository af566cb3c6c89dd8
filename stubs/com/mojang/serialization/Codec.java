// Stand-in for DataFixerUpper's Codec: encodes values to the stand-in NBT tree (Map, List, boxed leaves) and back.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Double> DOUBLE = leaf(Number.class).xmap(Number::doubleValue, n -> n);
    Codec<Integer> INT = leaf(Number.class).xmap(Number::intValue, n -> n);
    Codec<Long> LONG = leaf(Number.class).xmap(Number::longValue, n -> n);
    /**
     * Only a Boolean decodes here. DataFixerUpper's BOOL, read through ops such as NBT's, also
     * accepts a number and takes nonzero as true.
     */
    Codec<Boolean> BOOL = leaf(Boolean.class);
    Codec<String> STRING = leaf(String.class);

    Object encode(A value);

    DataResult<A> decode(Object tree);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, DataResult<A>> decoder) {
        return new Codec<>() {
            public Object encode(A value) {
                return encoder.apply(value);
            }

            public DataResult<A> decode(Object tree) {
                return decoder.apply(tree);
            }
        };
    }

    private static <A> Codec<A> leaf(Class<A> type) {
        return of(value -> value, tree -> type.isInstance(tree) ? DataResult.success(type.cast(tree)) : DataResult.error(() -> "Not a " + type.getSimpleName() + ": " + tree));
    }

    static <E> Codec<List<E>> list(Codec<E> codec, int min, int max) {
        return of(list -> new ArrayList<>(list.stream().map(codec::encode).toList()), tree -> tree instanceof List<?> list && list.size() >= min && list.size() <= max
                ? DataResult.attempt(() -> list.stream().map(element -> codec.decode(element).getOrThrow()).toList())
                : DataResult.error(() -> "Not a list of " + min + " to " + max + " elements: " + tree));
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(map -> {
            Map<String, Object> tree = new LinkedHashMap<>();
            map.forEach((key, value) -> tree.put((String)keyCodec.encode(key), valueCodec.encode(value)));
            return tree;
        }, tree -> tree instanceof Map<?, ?> map ? DataResult.attempt(() -> {
            Map<K, V> result = new LinkedHashMap<>();
            map.forEach((key, value) -> result.put(keyCodec.decode(key).getOrThrow(), valueCodec.decode(value).getOrThrow()));
            return result;
        }) : DataResult.error(() -> "Not a map: " + tree));
    }

    default Codec<List<A>> listOf(int min, int max) {
        return list(this, min, max);
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return comapFlatMap(value -> DataResult.success(to.apply(value)), from);
    }

    default <B> Codec<B> comapFlatMap(Function<? super A, DataResult<B>> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), tree -> decode(tree).flatMap(to));
    }

    default MapCodec<A> fieldOf(String name) {
        return optionalFieldOf(name, null);
    }

    // Like DataFixerUpper, a value equal to the default is left out.
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>() {
            public void encode(A value, Map<String, Object> map) {
                if (!Objects.equals(value, defaultValue))
                    map.put(name, Codec.this.encode(value));
            }

            public DataResult<A> decode(Map<String, Object> map) {
                if (map.containsKey(name))
                    return Codec.this.decode(map.get(name));
                return defaultValue != null ? DataResult.success(defaultValue) : DataResult.error(() -> "No key " + name + " in " + map);
            }
        };
    }
}
