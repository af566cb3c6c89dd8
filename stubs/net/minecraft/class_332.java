// Stand-in for Minecraft's DrawContext (class_332): prints what is drawn, one line per call.
package net.minecraft;

import net.minecraft.client.main.Console;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final boolean print;
    class_7919 tooltip;

    class_332(boolean print) {
        this.print = print;
    }

    void print(String line) {
        if (this.print) Console.print(line);
    }

    /**
     * The size is always 427 by 240 here (with the next method), unlike Minecraft, which reports
     * the scaled window size.
     */
    public int method_51421() {
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public Matrix3x2fStack method_51448() {
        return this.matrices;
    }

    String at(float x, float y) {
        Vector2f v = this.matrices.transformPosition(x, y, new Vector2f());
        return Math.round(v.x) + "," + Math.round(v.y);
    }

    static String color(int c) {
        return c >>> 24 == 0xFF ? String.format("#%06X", c & 0xFFFFFF) : String.format("#%08X", c);
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        if (!text.isEmpty()) this.print("text \"" + text + "\" " + this.at(x, y) + " " + color(color));
    }

    // The text's own colour (its first coloured part's) replaces the given one, keeping its alpha.
    public void method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        StringBuilder b = new StringBuilder();
        int[] c = {color, 0};
        text.visit(class_2583.field_24360, (style, s) -> {
            if (style.color() != null && c[1]++ == 0) c[0] = color & 0xFF000000 | style.color();
            b.append(s);
        });
        this.method_51433(renderer, b.toString(), x, y, c[0], shadow);
    }

    public void method_52706(Object pipeline, class_2960 sprite, int x, int y, int width, int height) {
        this.print("sprite " + sprite + " " + this.at(x, y) + " " + width + "x" + height);
    }

    public void method_25290(Object pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        class_1044 t = class_310.method_1551().method_1531().textures.get(texture);
        String alpha = t instanceof class_1043 n && n.method_4525() != null ? " alpha " + n.method_4525().alphaPercent() + "%" : "";
        this.print("texture " + texture + " " + this.at(x, y) + " " + width + "x" + height + alpha);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        this.print("item " + class_7923.field_41178.getId(stack.method_7909()) + " " + this.at(x, y));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        this.print("fill " + this.at(x1, y1) + "-" + this.at(x2, y2) + " " + color(color));
    }

    public void method_74037(class_11876 cursor) {
        this.print("cursor " + cursor.name());
    }
}
