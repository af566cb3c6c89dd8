// Stand-in for Minecraft's GameOptions (class_315): the swap-hands key binding.
package net.minecraft;

public class class_315 {
    public final class_304 field_1831 = new class_304("key.swapOffhand");
}
