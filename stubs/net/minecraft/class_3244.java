// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): only the disconnect.
package net.minecraft;

import net.minecraft.client.main.Console;

public class class_3244 {
    public boolean disconnected;

    public void method_52396(class_2561 reason) {
        if (!disconnected)
            Console.print("disconnected: " + reason.getString());
        disconnected = true;
    }
}
