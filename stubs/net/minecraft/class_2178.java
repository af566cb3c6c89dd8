// Stand-in for Minecraft's MessageArgumentType (class_2178): the rest of the line, or one quoted string, as a literal text.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2178 implements ArgumentType<String> {
    public static class_2178 method_9281(class_7157 registryAccess) {
        return new class_2178();
    }

    public static class_2561 method_67414(CommandContext<class_2168> context, String name) {
        return class_2561.method_43470(context.getArgument(name, String.class));
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        return reader.canRead() && reader.peek() == '"' ? reader.readQuotedString() : reader.readWhile(c -> true);
    }
}
