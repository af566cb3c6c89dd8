// Stand-in for Minecraft's ModelTransformer (class_9953).
package net.minecraft;

public interface class_9953 {
    class_5609 apply(class_5609 data);

    static class_9953 scaling(float scale) {
        return data -> new class_5609(data.scale() * scale);
    }
}
