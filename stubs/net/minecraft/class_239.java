// Stand-in for Minecraft's HitResult (class_239).
package net.minecraft;

public record class_239(class_243 pos) {
}
