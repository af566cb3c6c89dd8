// Stand-in for Minecraft's CommandManager (class_2170): builds the command tree through the registration callback and runs commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.client.main.Console;

public class class_2170 {
    public static final int field_31839 = 2;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_7157 registryAccess) {
        // Only callback commands exist here, with the environment fixed, while Minecraft also
        // registers its own commands.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, class_5364.field_25419);
    }

    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    public void execute(class_2168 source, String command) {
        try {
            dispatcher.execute(command, source);
        } catch (Exception e) {
            // Errors go to the console instead of to the source as in Minecraft.
            Console.print(e instanceof CommandSyntaxException ? e.getMessage() : e.toString());
        }
    }

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public static Predicate<class_2168> method_71774(int level) {
        return source -> source.method_9259(level);
    }

    public enum class_5364 {
        field_25419
    }
}
