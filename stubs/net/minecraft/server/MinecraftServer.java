// Stand-in for Minecraft's integrated MinecraftServer: one overworld, one op player, commands, ticks, saving to a folder.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.impl.networking.Net;
import net.minecraft.*;
import org.ladysnake.cca.internal.CcaImpl;

@SuppressWarnings("unchecked")
public class MinecraftServer {
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Path dir;
    private final class_2995 scoreboard = new class_2995();
    private final class_3324 playerManager = new class_3324();
    private final class_5455 registries = new class_5455();
    private final class_3218 world = new class_3218(this);
    private final class_2170 commands;
    private class_273.class_10745 savedScoreboard = new class_273.class_10745(List.of(), null);
    private class_3222 player;

    public MinecraftServer(Path dir) {
        this.dir = dir;
        // A new server starts a new connection: nothing left in flight from the last one.
        Net.reset();
        CcaImpl.attach(scoreboard, this);
        Map<String, Object> level = read("level.json");
        if (level != null) {
            world.time = ((Number)level.get("time")).longValue();
            ((Map<String, Map<String, Object>>)level.get("blocks")).forEach((pos, state) -> {
                String[] xyz = pos.split(" ");
                world.setBlockState(new class_2338(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2])),
                        new class_2680((String)state.get("block"), (Map<String, String>)state.get("properties")));
            });
            for (Map<String, Object> data : (List<Map<String, Object>>)level.get("entities")) {
                class_1297 entity = class_7923.field_41177.get(class_2960.method_60654((String)data.get("id"))).create(world);
                entity.load(data);
                world.method_8649(entity);
            }
        }
        Map<String, Object> board = read("scoreboard.json");
        if (board != null) {
            CcaImpl.read(scoreboard, new class_2487((Map<String, Object>)board.get("cca")));
            savedScoreboard = class_273.pack(scoreboard);
        }
        commands = new class_2170(new class_7157());
        VanillaCommands.register(commands.method_9235());
    }

    public class_2995 method_3845() {
        return scoreboard;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return key.equals(class_1937.field_25179) ? world : null;
    }

    public class_5455 method_30611() {
        return registries;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /**
     * This keeps running until the player disconnects. Minecraft's own check reads a flag that
     * shutting down clears, not the player's connection.
     */
    public boolean isRunning() {
        return player == null || !player.field_13987.disconnected;
    }

    public class_3222 join() {
        player = new class_3222(this, world);
        player.setPos(0, 64, 0);
        CcaImpl.attach(player, this);
        Map<String, Object> data = read("player.json");
        if (data != null) {
            player.load(data);
            player.method_31548().selected = ((Number)data.get("selected")).intValue();
            for (Map<String, Object> slot : (List<Map<String, Object>>)data.get("Inventory"))
                player.method_31548().main.set(((Number)slot.get("slot")).intValue(), class_1799.field_49266.decode(slot.get("item")).getOrThrow());
            CcaImpl.read(player, new class_2487((Map<String, Object>)data.get("cca")));
        }
        playerManager.method_14571().add(player);
        world.method_8649(player);
        CcaImpl.onJoin(this, player);
        return player;
    }

    public void tick() {
        Net.processServer(this);
        world.tick();
        for (class_3222 p : List.copyOf(playerManager.method_14571())) {
            CcaImpl.tick(p);
            if (p.field_13987.disconnected) {
                playerManager.method_14571().remove(p);
                p.method_31472();
            }
        }
        CcaImpl.tick(scoreboard);
    }

    public void runCommand(class_3222 source, String command) {
        commands.execute(new class_2168(this, world, source, 4), command);
    }

    public void stop() {
        Map<String, Object> level = new LinkedHashMap<>(), blocks = new LinkedHashMap<>();
        level.put("time", world.time);
        world.blocks().forEach((pos, state) -> blocks.put(pos.x() + " " + pos.y() + " " + pos.z(), Map.of("block", state.block(), "properties", state.properties())));
        level.put("blocks", blocks);
        level.put("entities", world.entities().stream().filter(e -> !(e instanceof class_1657 || e instanceof class_1676) && !e.method_31481()).map(class_1297::save).toList());
        write("level.json", level);
        if (player != null) {
            Map<String, Object> data = player.save();
            data.put("selected", player.method_31548().selected);
            List<Object> inventory = new ArrayList<>();
            for (int i = 0; i < player.method_31548().main.size(); i++)
                if (!player.method_31548().main.get(i).method_7960())
                    inventory.add(Map.of("slot", i, "item", class_1799.field_49266.encode(player.method_31548().main.get(i))));
            data.put("Inventory", inventory);
            data.put("cca", CcaImpl.write(player).map);
            write("player.json", data);
        }
        class_273.class_10745 packed = class_273.pack(scoreboard);
        if (!packed.equals(savedScoreboard)) {
            write("scoreboard.json", Map.of("objectives", packed.objectives(), "cca", packed.cca$getSerializedComponents().map));
            savedScoreboard = packed;
        }
    }

    private Map<String, Object> read(String name) {
        try {
            Path file = dir.resolve(name);
            return Files.exists(file) ? GSON.fromJson(Files.readString(file), Map.class) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Level, player and scoreboard go to JSON files in one folder, where Minecraft stores them as
     * NBT data files.
     */
    private void write(String name, Object tree) {
        try {
            Files.createDirectories(dir);
            Files.writeString(dir.resolve(name), GSON.toJson(tree));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
