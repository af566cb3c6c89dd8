package com.welnoza.bettormc.client.screen;

import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Base of the mod's screens: untitled.
 */
public abstract class BaseScreen extends class_437 {
    protected BaseScreen() {
        super(class_2561.method_43473());
    }
}
