// Stand-in for Minecraft's ButtonWidget (class_4185) and its builder.
package net.minecraft;

public class class_4185 extends class_4264 {
    private final class_4241 onPress;

    class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public void method_25306(class_11907 input) {
        this.onPress.onPress(this);
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        this.method_75794(context);
        // Text wider than the button is centred past its edges here, where Minecraft scrolls it
        // within the button.
        this.drawMessage(context, class_310.method_1551().field_1772, this.field_22763 ? -1 : 0xFFA0A0A0);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;
        private class_7919 tooltip;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.width = width;
            this.height = height;
            return this.method_46433(x, y);
        }

        public class_7840 method_46436(class_7919 tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public class_4185 method_46431() {
            class_4185 button = new class_4185(this.x, this.y, this.width, this.height, this.message, this.onPress);
            button.method_47400(this.tooltip);
            return button;
        }
    }
}
