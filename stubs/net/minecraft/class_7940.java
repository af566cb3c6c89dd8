// Stand-in for Minecraft's MultilineTextWidget (class_7940): text wrapped to a width, up to a number of rows.
package net.minecraft;

import java.util.List;

public class class_7940 extends class_339 {
    private final class_327 renderer;
    private int maxWidth = Integer.MAX_VALUE, maxRows = Integer.MAX_VALUE;
    private List<String> lines = List.of();

    public class_7940(int x, int y, class_2561 message, class_327 renderer) {
        super(x, y, 0, 0, message);
        this.renderer = renderer;
        this.field_22763 = false;
    }

    public class_7940 method_48984(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public class_7940 method_48985(int maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.lines = this.renderer.wrap(this.message.getString(), this.maxWidth);
        this.lines = this.lines.subList(0, Math.min(this.lines.size(), this.maxRows));
        this.height = this.lines.size() * 9;
        this.width = this.lines.stream().mapToInt(this.renderer::method_1727).max().orElse(0);
        super.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Every line gets only the message's own style, so styles of its parts are lost, unlike
        // Minecraft, which keeps them when wrapping.
        for (int i = 0; i < this.lines.size(); i++)
            context.method_51439(this.renderer, class_2561.method_43470(this.lines.get(i)).method_10862(this.message.method_10866()), this.x, this.y + i * 9, -1, false);
    }
}
