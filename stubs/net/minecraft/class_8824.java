// Stand-in for Minecraft's TextCodecs (class_8824): texts travel as serialized text trees.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class class_8824 {
    public static final class_9139<ByteBuf, class_2561> field_49666 = serialized();

    // Java-serializes the value (a text or a stand-in NBT tree).
    @SuppressWarnings("unchecked")
    public static <T> class_9139<ByteBuf, T> serialized() {
        // Writes an int length and then Java-serialized bytes, unlike Minecraft's text codec,
        // which does not use Java serialization; any failure either way becomes an
        // IllegalStateException.
        return class_9139.of((b, value) -> {
            var out = new ByteArrayOutputStream();
            try (var o = new ObjectOutputStream(out)) {
                o.writeObject(value);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            b.writeInt(out.size()).writeBytes(out.toByteArray());
        }, b -> {
            byte[] bytes = new byte[b.readInt()];
            b.readBytes(bytes);
            try (var in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return (T)in.readObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
