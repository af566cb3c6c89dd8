// Stand-in for Brigadier's DoubleArgumentType: a double with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Only a minimum is kept here. Brigadier also checks a maximum, which doubleArg(min) sets to
 * Double.MAX_VALUE.
 */
public record DoubleArgumentType(double minimum) implements ArgumentType<Double> {
    public static DoubleArgumentType doubleArg(double min) {
        return new DoubleArgumentType(min);
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return context.getArgument(name, Double.class);
    }

    @Override
    public Double parse(StringReader reader) throws CommandSyntaxException {
        double value = reader.readDouble();
        if (value < minimum)
            throw new CommandSyntaxException("Double must not be less than " + minimum + ", found " + value);
        return value;
    }
}
