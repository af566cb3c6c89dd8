// Stand-in for Minecraft's FloatProvider (class_5863).
package net.minecraft;

public interface class_5863 {
    float method_33920(class_5819 random);
}
