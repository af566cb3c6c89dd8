// Stand-in for Minecraft's data ComponentType (class_9331): stacks save and travel through its codec only.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    public final Codec<T> codec;

    private class_9331(Codec<T> codec) {
        this.codec = codec;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_49658.getId(this));
    }

    public static class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * The packet codec is ignored here, while Minecraft keeps it for sending the component
         * over the network.
         */
        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            return this;
        }

        public class_9332<T> method_75507() {
            return this;
        }

        public class_9332<T> method_59871() {
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(codec);
        }
    }
}
