// Stand-in for Minecraft's VaultConfig (class_9203).
package net.minecraft;

public record class_9203(class_1792 keyItem) {
}
