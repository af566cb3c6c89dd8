// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    class_9139<ByteBuf, Integer> field_48550 = class_9139.of(ByteBuf::writeInt, ByteBuf::readInt);
    class_9139<ByteBuf, Double> field_48553 = class_9139.of(ByteBuf::writeDouble, ByteBuf::readDouble);
    class_9139<ByteBuf, Long> field_54505 = class_9139.of(ByteBuf::writeLong, ByteBuf::readLong);
    /**
     * The length goes out as a fixed four-byte int with no limit, unlike Minecraft, which writes a
     * VarInt length and caps strings.
     */
    class_9139<ByteBuf, String> STRING = class_9139.of((b, s) -> {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        b.writeInt(bytes.length).writeBytes(bytes);
    }, b -> b.readCharSequence(b.readInt(), StandardCharsets.UTF_8).toString());

    // Writes the registry id as a string and looks it up in the static registries.
    static <T> class_9139<class_9129, T> method_56365(class_5321<? extends class_2378<T>> key) {
        // Sends the id as text, unlike Minecraft, which writes the entry's raw numeric id as a
        // VarInt.
        return class_9139.of((b, v) -> STRING.encode(b, class_7923.get(key).getId(v).toString()),
                b -> Objects.requireNonNull(class_7923.get(key).get(class_2960.method_60654(STRING.decode(b))), "unknown id"));
    }

    static <B extends ByteBuf, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_58000(int max) {
        return codec -> class_9139.of((b, list) -> {
            if (list.size() > max)
                throw new IllegalArgumentException("List too long: " + list.size() + " > " + max);
            b.writeInt(list.size());
            list.forEach(v -> codec.encode(b, v));
        }, b -> {
            int size = b.readInt();
            if (size > max)
                throw new IllegalArgumentException("List too long: " + size + " > " + max);
            List<V> list = new ArrayList<>();
            for (int i = 0; i < size; i++)
                list.add(codec.decode(b));
            return list;
        });
    }

    static <B extends ByteBuf, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_56363() {
        return method_58000(Integer.MAX_VALUE);
    }
}
