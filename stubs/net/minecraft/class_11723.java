// Stand-in for Minecraft's atlas sprite text object (class_11723).
package net.minecraft;

public record class_11723(class_2960 atlas, class_2960 sprite) {
}
