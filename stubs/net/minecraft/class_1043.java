// Stand-in for Minecraft's NativeImageBackedTexture (class_1043).
package net.minecraft;

import java.util.function.Supplier;

public class class_1043 extends class_1044 {
    private class_1011 image;

    public class_1043(Supplier<String> name, int width, int height, boolean clear) {
        this.image = new class_1011(width, height);
    }

    public class_1011 method_4525() {
        return this.image;
    }

    /**
     * Empty here; the real texture uploads its image to the GPU.
     */
    public void method_4524() {
    }

    public void close() {
        this.image = null;
    }
}
