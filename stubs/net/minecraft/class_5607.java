// Stand-in for Minecraft's TexturedModelData (class_5607).
package net.minecraft;

public record class_5607(class_5609 data, int textureWidth, int textureHeight) {
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data, textureWidth, textureHeight);
    }

    public class_5607 method_62137(class_9953 transformer) {
        return new class_5607(transformer.apply(this.data), this.textureWidth, this.textureHeight);
    }

    public class_630 method_32109() {
        return new class_630(this);
    }
}
