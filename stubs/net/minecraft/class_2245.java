// Stand-in for Minecraft's TimeArgumentType (class_2245): ticks, written as 100, 100t, 5s or 1d.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2245 implements ArgumentType<Integer> {
    public static class_2245 method_9489() {
        return new class_2245();
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        // Reads a double where Minecraft reads a float, so large or fractional counts may round
        // differently.
        double value = reader.readDouble();
        int unit = switch (reader.readUnquotedString()) {
            case "", "t" -> 1;
            case "s" -> 20;
            case "d" -> 24000;
            default -> throw new CommandSyntaxException("Invalid unit");
        };
        int ticks = (int)Math.round(value * unit);
        if (ticks < 0)
            throw new CommandSyntaxException("The tick count must not be less than 0, found " + ticks);
        return ticks;
    }
}
