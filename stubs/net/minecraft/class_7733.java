// Stand-in for Minecraft's RegistryEntryReferenceArgumentType (class_7733): an id looked up in the registry of a key.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record class_7733<T>(class_5321<? extends class_2378<T>> key) implements ArgumentType<class_6880.class_6883<T>> {
    public static <T> class_7733<T> method_45603(class_7157 registryAccess, class_5321<? extends class_2378<T>> key) {
        return new class_7733<>(key);
    }

    public static <T> class_6880.class_6883<T> method_45602(CommandContext<class_2168> context, String name, class_5321<class_2378<T>> key) {
        // The key goes unchecked here, unlike Minecraft, which throws when the entry belongs to
        // another registry.
        return context.getArgument(name, class_6880.class_6883.class);
    }

    @Override
    public class_6880.class_6883<T> parse(StringReader reader) throws CommandSyntaxException {
        class_2960 id = class_2960.method_60654(reader.readWhile(c -> c > ' '));
        return class_7923.get(key).method_46746(class_5321.method_29179(key, id))
                .orElseThrow(() -> new CommandSyntaxException("Can't find element '" + id + "' of type '" + key.value() + "'"));
    }
}
