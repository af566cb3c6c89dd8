// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, where, with which permission level.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.client.main.Console;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final @Nullable class_3222 player;
    private final int level;

    public class_2168(MinecraftServer server, class_3218 world, @Nullable class_3222 player, int level) {
        this.server = server;
        this.world = world;
        this.player = player;
        this.level = level;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null)
            throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public class_3218 method_9225() {
        return world;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    /**
     * broadcastToOps is ignored and feedback always goes to the console, while Minecraft can also
     * tell operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        Console.print(feedback.get().getString());
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }
}
