// Stand-in for Minecraft's ModelPart (class_630).
package net.minecraft;

public record class_630(class_5607 source) {
}
