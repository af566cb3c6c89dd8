// Stand-in for Minecraft's NativeImage (class_1011): ARGB pixels in memory.
package net.minecraft;

public class class_1011 {
    final int width;
    final int[] pixels;

    public class_1011(int width, int height) {
        this.width = width;
        this.pixels = new int[width * height];
    }

    /**
     * Unchecked here; the real image throws for coordinates outside it.
     */
    public int method_61940(int x, int y) {
        return this.pixels[x + y * this.width];
    }

    public void method_61941(int x, int y, int color) {
        this.pixels[x + y * this.width] = color;
    }

    int alphaPercent() {
        long sum = 0;
        for (int pixel : this.pixels) sum += pixel >>> 24;
        return (int) Math.round(sum * 100.0 / (255.0 * this.pixels.length));
    }
}
