// Stand-in for Minecraft's SoundManager (class_1144): prints each sound played.
package net.minecraft;

import net.minecraft.client.main.Console;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        Console.print(String.format("sound %s pitch %.2f", sound.sound().comp_3319(), sound.pitch()));
    }
}
