// Stand-in for Minecraft's ClickableWidget (class_339): position, size, message, tooltip, clicks.
package net.minecraft;

public abstract class class_339 implements class_364, class_6379 {
    int x, y, width, height;
    public boolean field_22763 = true;
    class_2561 message;
    private class_7919 tooltip;
    boolean hovered, focused;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return this.x;
    }

    public int method_46427() {
        return this.y;
    }

    public int method_55442() {
        return this.x + this.width;
    }

    public int method_55443() {
        return this.y + this.height;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.hovered = this.isMouseOver(mouseX, mouseY);
        this.method_48579(context, mouseX, mouseY, deltaTicks);
        if (this.hovered && this.tooltip != null) context.tooltip = this.tooltip;
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks);

    void drawMessage(class_332 context, class_327 renderer, int color) {
        context.method_51439(renderer, this.message, this.x + (this.width - renderer.method_27525(this.message)) / 2, this.y + (this.height - 8) / 2, color, true);
    }

    protected void method_47399(class_6382 builder) {
    }

    boolean isMouseOver(double x, double y) {
        return x >= this.x && y >= this.y && x < this.method_55442() && y < this.method_55443();
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // The mouse button is not checked here, unlike Minecraft, which takes only valid buttons,
        // left by default.
        if (!this.field_22763 || !this.isMouseOver(click.comp_4798(), click.comp_4799())) return false;
        this.onClick(click);
        return true;
    }

    void onClick(class_11909 click) {
    }
}
