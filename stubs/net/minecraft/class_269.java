// Stand-in for Minecraft's Scoreboard (class_269): no objectives; the mod's components attach to it.
package net.minecraft;

public class class_269 {
}
