/*
 * Subclasses class_10080 without adding anything, giving croupier rendering its own state type.
 */
package com.welnoza.bettormc.client.state;

import net.minecraft.class_10080;

public class CroupierEntityRenderState extends class_10080 {
}
