// Stand-in for Minecraft's GameRenderer (class_757): built with the client, closed when it stops.
package net.minecraft;

public class class_757 implements AutoCloseable {
    public class_757(class_310 client, class_759 heldItemRenderer, class_4599 buffers, class_776 blockRenderManager) {
    }

    @Override
    public void close() {
    }
}
