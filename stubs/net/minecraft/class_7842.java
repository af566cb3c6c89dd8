// Stand-in for Minecraft's TextWidget (class_7842): one line of text centred in its box.
package net.minecraft;

public class class_7842 extends class_339 {
    private final class_327 renderer;

    public class_7842(int x, int y, int width, int height, class_2561 message, class_327 renderer) {
        super(x, y, width, height, message);
        this.renderer = renderer;
        this.field_22763 = false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.drawMessage(context, this.renderer, -1);
    }
}
