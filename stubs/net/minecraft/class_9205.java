// Stand-in for Minecraft's VaultSharedData (class_9205).
package net.minecraft;

public class class_9205 {
}
