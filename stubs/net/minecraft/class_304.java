// Stand-in for Minecraft's KeyBinding (class_304): counts presses until the game reads them.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    int pressed;

    public class_304(String translationKey) {
        this.translationKey = translationKey;
    }

    public String method_1431() {
        return this.translationKey;
    }

    public boolean method_1436() {
        if (this.pressed == 0) return false;
        this.pressed--;
        return true;
    }
}
