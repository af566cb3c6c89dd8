// Stand-in for Minecraft's VaultBlock (class_9197).
package net.minecraft;

public class class_9197 {
    public static final class_2746 field_50171 = new class_2746("ominous");
}
