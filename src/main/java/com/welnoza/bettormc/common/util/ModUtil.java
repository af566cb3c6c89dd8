/*
 * Holds static helpers for money display, plain-text extraction, triangle-wave timing and giving
 * items to players; the private constructor keeps the class from being instantiated.
 */
package com.welnoza.bettormc.common.util;

import com.welnoza.bettormc.core.ModInit;

import it.unimi.dsi.fastutil.floats.FloatUnaryOperator;

import java.text.DecimalFormat;

import net.minecraft.class_10725;
import net.minecraft.class_11723;
import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_5481;

public final class ModUtil {

    public static final class_2561 MONEY_TEXT = class_2561.method_74062(new class_11723(class_10725.field_56385, ModInit.id("money"))).method_75860();
    /**
     * Two decimals and no grouping: 3.14159 gives 3.14, 0.5 gives 0.50 and 1234.5 gives 1234.50.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("0.00");

    public static String format(double amount) {
        return FORMAT.format(amount);
    }

    public static class_2561 moneyText(double amount, boolean format) {
        // With format true, the style class_124.field_1068 is set on a fresh empty parent holding
        // MONEY_TEXT, leaving the shared constant untouched; the amount follows as format(amount),
        // so 5 is appended as 5.00.
        return class_2561.method_43473().method_10852(format ? class_2561.method_43473().method_10852(MONEY_TEXT).method_27692(class_124.field_1068) : MONEY_TEXT).method_27693(format(amount));
    }

    public static String toString(class_5481 text) {
        final StringBuilder builder = new StringBuilder();
        // Visits each code point in order and ignores index and style, so the result holds the
        // characters without formatting.
        text.accept((index, style, codePoint) -> {
            builder.appendCodePoint(codePoint);
            return true;
        });
        return builder.toString();
    }

    // Triangle wave from 0 up to 1 at mid-period and back down to 0
    public static float zigZag(float t, float period) {
        // With period 4, t = 0, 1, 2, 3 give 0, 0.5, 1, 0.5 and t = 4 wraps to 0; a negative t
        // keeps its sign under %, so t = -1 gives -0.5, and a period of 0 gives NaN.
        return 1 - class_3532.method_15379(2f / period * (t % period) - 1);
    }

    // Applies rising to the first half of each period and falling to the second
    public static float zigZag(float t, float period, FloatUnaryOperator rising, FloatUnaryOperator falling) {
        // The phase test matches zigZag's: with period 4, t = 1 sends 0.5 to rising, while t = 2,
        // exactly mid-period, sends 1 to falling.
        return (2f / period * (t % period) < 1 ? rising : falling).apply(zigZag(t, period));
    }

    public static void giveItem(class_1657 player, class_1799 stack) {
        // The stack is passed to method_7328 only when method_7394 on the player's inventory
        // returns false.
        if(!player.method_31548().method_7394(stack)) {
            player.method_7328(stack, false);
        }
    }

    private ModUtil() { }
}
