// Stand-in for Minecraft's TextFieldWidget (class_342): takes typed characters at its end when focused.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private final class_327 renderer;
    private String text = "";
    private int color = 0xFFE0E0E0;
    private Consumer<String> listener = text -> {};

    public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.renderer = renderer;
    }

    public void method_1852(String text) {
        this.text = text;
        this.listener.accept(text);
    }

    public void method_1868(int color) {
        this.color = color;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    void onClick(class_11909 click) {
        this.focused = true;
    }

    @Override
    public boolean charTyped(char chr) {
        if (!this.focused) return false;
        // Backspace comes as the '\b' char and text only grows at its end, with no cursor or
        // 32-char limit as in Minecraft.
        this.method_1852(chr == '\b' ? this.text.substring(0, Math.max(0, this.text.length() - 1)) : this.text + chr);
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_52706(class_10799.field_56883, class_2960.method_60656(this.focused ? "widget/text_field_highlighted" : "widget/text_field"), this.x, this.y, this.width, this.height);
        context.method_51433(this.renderer, this.text, this.x + 4, this.y + (this.height - 8) / 2, this.color, true);
    }
}
