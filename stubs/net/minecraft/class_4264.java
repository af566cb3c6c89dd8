// Stand-in for Minecraft's PressableWidget (class_4264): a widget pressed by a click.
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306(class_11907 input);

    @Override
    void onClick(class_11909 click) {
        // No button click sound plays here, unlike Minecraft.
        this.method_25306(click);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.method_75752(context, mouseX, mouseY, deltaTicks);
    }

    protected abstract void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks);

    protected void method_75794(class_332 context) {
        String sprite = !this.field_22763 ? "widget/button_disabled" : this.hovered ? "widget/button_highlighted" : "widget/button";
        context.method_52706(class_10799.field_56883, class_2960.method_60656(sprite), this.x, this.y, this.width, this.height);
    }
}
