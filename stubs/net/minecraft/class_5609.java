// Stand-in for Minecraft's ModelData (class_5609): only its scale is kept.
package net.minecraft;

public record class_5609(float scale) {
}
