// Stand-in game launcher: loads the mod the way Fabric does, then runs the integrated server and client together.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Game {
    private static boolean loaded;
    private boolean stopped;
    public final MinecraftServer server;
    public final class_3222 player;
    public final class_310 client;

    public Game(Path worldDir) {
        if (!loaded) {
            loaded = true;
            FabricLoaderImpl.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
            FabricLoaderImpl.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        }
        this.server = new MinecraftServer(worldDir);
        this.player = this.server.join();
        this.client = new class_310(this.player);
    }

    public boolean running() {
        return this.server.isRunning();
    }

    /**
     * Server and client tick one after the other on the caller's thread, unlike Minecraft, where
     * the integrated server runs on its own thread.
     */
    public void tick() {
        this.server.tick();
        if (this.running())
            this.client.tick();
    }

    // Runs one console line; see the README for the verbs.
    public void run(String line) {
        String[] args = line.trim().split(" ");
        switch (args[0]) {
            case "" -> {}
            case "/stop" -> this.stop();
            case "wait" -> {
                for (int i = Integer.parseInt(args[1]); i > 0 && this.running(); i--)
                    this.tick();
            }
            case "frame" -> this.client.frame();
            case "move" -> this.client.move(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            case "click" -> this.client.click(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
            case "drag" -> this.client.drag(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));
            case "type" -> this.client.type(line.trim().substring(5));
            case "key" -> this.client.key(args[1]);
            case "select" -> this.player.select(Integer.parseInt(args[1]));
            case "use" -> this.player.use();
            case "useon" -> this.player.useOn(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
            case "interact" -> this.player.interact(args[1]);
            case "tooltip" -> this.player.tooltip().forEach(Console::print);
            default -> {
                if (args[0].startsWith("/"))
                    this.server.runCommand(this.player, line.trim().substring(1));
                else
                    Console.print("unknown verb: " + args[0]);
            }
        }
    }

    public void stop() {
        if (this.stopped)
            return;
        this.stopped = true;
        this.server.stop();
        this.client.close();
    }
}
