// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a compound codec from fields and a constructor.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>()).codec();
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface Function4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }

    /**
     * Only three- and four-field groups exist here, while DataFixerUpper's Instance offers group
     * for one up to sixteen fields.
     */
    public static final class Instance<O> {
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new P4<>(a, b, c, d);
        }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        /**
         * The instance argument is ignored here; the fields are decoded in order into an array and
         * cast back for the constructor.
         */
        public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return build(List.of(a, b, c), v -> constructor.apply((A)v[0], (B)v[1], (C)v[2]));
        }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> constructor) {
            return build(List.of(a, b, c, d), v -> constructor.apply((A)v[0], (B)v[1], (C)v[2], (D)v[3]));
        }
    }

    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            public void encode(O value, Map<String, Object> map) {
                fields.forEach(f -> ((MapCodec)f.field).encode(f.getter.apply(value), map));
            }

            public DataResult<O> decode(Map<String, Object> map) {
                return DataResult.attempt(() -> constructor.apply(fields.stream().map(f -> f.field.decode(map).getOrThrow()).toArray()));
            }
        };
    }
}
