// Stand-in for Minecraft's CommandRegistryAccess (class_7157) (the registries are global here).
package net.minecraft;

public class class_7157 {
}
