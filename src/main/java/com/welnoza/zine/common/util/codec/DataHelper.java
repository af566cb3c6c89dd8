/*
 * Copies an object's fields to and from two formats: named entries in read and write views through
 * serialization codecs, and a positional packet buffer through packet codecs. A Builder collects
 * Field records through FieldBuilder, whose apply overloads fix the fallback, getter, setter and
 * whether the field may be null, and build freezes the list. Both directions walk that same list,
 * so the buffer layout is the order in which fields were added, and reader and writer must come
 * from the same builder calls.
 */
package com.welnoza.zine.common.util.codec;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Reads and writes an object's fields by name against views, and in order against a packet buffer.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataHelper<T> {
    // Frozen by build; its order is the packet layout.
    private final List<Field<T, Object>> fields;

    private DataHelper(List<Field<T, Object>> fields) {
        this.fields = fields;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public void read(class_11368 view, T target) {
        // A name missing from the view yields the field's fallback (null for nullable fields, an
        // empty map for map fields), and the setter runs for every field either way.
        fields.forEach(f -> f.setter.accept(target, view.method_71426(f.name, f.codec).orElse(f.fallback)));
    }

    public void write(class_11372 view, T target) {
        for(Field<T, Object> f : fields) {
            Object value = f.getter.apply(target);
            // A null value writes no entry, so reading it back takes the fallback path.
            if(value != null)
                view.method_71468(f.name, f.codec, value);
        }
    }

    // Over a buffer every field goes through its packet codec, in order; a nullable one after a presence flag.
    public void read(class_9129 buf, T target) {
        // Only nullable fields carry a presence flag; when it reads false the field is set to null
        // and its packet codec is not touched.
        for(Field<T, Object> f : fields)
            f.setter.accept(target, f.nullable && !buf.readBoolean() ? null : f.packetCodec.decode(buf));
    }

    public void write(class_9129 buf, T target) {
        for(Field<T, Object> f : fields) {
            Object value = f.getter.apply(target);
            // The flag goes before the value and only for nullable fields, matching the read order
            // above.
            if(f.nullable)
                buf.writeBoolean(value != null);
            if(value != null)
                f.packetCodec.encode(buf, value);
        }
    }

    private record Field<T, V>(String name, Codec<V> codec, class_9139<? super class_9129, V> packetCodec, boolean nullable,
            V fallback, Function<T, V> getter, BiConsumer<T, V> setter) {}

    public static final class Builder<T> {
        private final List<Field<T, Object>> fields = new ArrayList<>();

        public FieldBuilder<T, Double> doubleField(String name) {
            return new FieldBuilder<>(this, name, Codec.DOUBLE, class_9135.field_48553);
        }

        public FieldBuilder<T, Long> longField(String name) {
            return new FieldBuilder<>(this, name, Codec.LONG, class_9135.field_54505);
        }

        public FieldBuilder<T, Boolean> booleanField(String name) {
            return new FieldBuilder<>(this, name, Codec.BOOL, class_9135.field_48547);
        }

        public FieldBuilder<T, ?> nullableField(Codec<?> codec, String name) {
            // No packet codec is given here, so this field carries only the view codec.
            return new FieldBuilder<>(this, name, codec, null);
        }

        public FieldBuilder<T, ?> nullableField(Codec<?> codec, class_9139<? super class_9129, ?> packetCodec, String name) {
            return new FieldBuilder<>(this, name, codec, packetCodec);
        }

        public FieldBuilder<T, ?> mapField(Codec<? extends Map<?, ?>> codec, String name) {
            return new FieldBuilder<>(this, name, codec, null);
        }

        public DataHelper<T> build() {
            // Copying freezes the fields, so builder calls after build leave this helper
            // unchanged.
            return new DataHelper<>(List.copyOf(fields));
        }
    }

    // The codecs are raw so the apply overloads can add fields whose value type generic codecs
    // cannot state.
    public record FieldBuilder<T, V>(Builder<T> builder, String name, Codec codec, class_9139 packetCodec) {
        public Builder<T> apply(V fallback, Function<T, V> getter, BiConsumer<T, V> setter) {
            return add(false, fallback, getter, setter);
        }

        // Nullable field; its type comes from the getter, as generic codecs cannot name it.
        public <W> Builder<T> apply(Function<T, W> getter, BiConsumer<T, W> setter) {
            return add(true, null, getter, setter);
        }

        // Map field; the getter returns the live map, which reading clears and fills.
        public Builder<T> apply(Function<T, ? extends Map> getter) {
            // With an empty-map fallback and this clear-and-fill setter, a missing name empties
            // the live map: {a=1} read from a view without the name ends up {}.
            return add(false, Map.of(), getter, (target, map) -> {
                Map live = getter.apply((T)target);
                live.clear();
                live.putAll((Map)map);
            });
        }

        private Builder<T> add(boolean nullable, Object fallback, Function getter, BiConsumer setter) {
            builder.fields.add(new Field<>(name, codec, packetCodec, nullable, fallback, getter, setter));
            // Returning the shared Builder lets definitions chain, as in
            // doubleField("x").apply(0.0, getter, setter).booleanField("y")...
            return builder;
        }
    }
}
