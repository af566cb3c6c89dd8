// Stand-in for Cardinal Components' internals: instances per provider, ticking, saving and syncing through the networking stand-in.
package org.ladysnake.cca.internal;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.function.BiFunction;
import java.util.function.Function;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_269;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;
import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentInitializer;

/**
 * Keeps the components of every provider in one identity map that attach fills, after it first
 * runs the cardinal-components entry points and registers the sync payload and its client
 * receiver; get, tick, write, read, onJoin and sync then look providers up in that map. Unlike
 * Cardinal Components, which asks each AutoSyncedComponent's shouldSyncWith before sending it to a
 * player, sync in this stub sends to every chosen player without that check.
 */
public final class CcaImpl {
    private static final Map<ComponentKey<?>, BiFunction<class_269, MinecraftServer, ? extends Component>> SCOREBOARD = new LinkedHashMap<>();
    private static final Map<ComponentKey<?>, Function<class_1657, ? extends Component>> PLAYER = new LinkedHashMap<>();
    private static final Map<Object, Attached> ATTACHED = new IdentityHashMap<>();
    private static boolean initialized;

    private record Attached(@Nullable MinecraftServer server, Map<ComponentKey<?>, Component> components) {}

    // The "cardinal-components" entry points run here, on the first attach, as CCA runs them before the first provider.
    private static void init() {
        if (initialized)
            return;
        initialized = true;
        FabricLoaderImpl.invoke("cardinal-components", Object.class, initializer -> {
            if (initializer instanceof EntityComponentInitializer entity)
                entity.registerEntityComponentFactories((key, factory, strategy) -> PLAYER.put(key, factory));
            if (initializer instanceof ScoreboardComponentInitializer scoreboard)
                scoreboard.registerScoreboardComponentFactories(SCOREBOARD::put);
        });
        PayloadTypeRegistry.playS2C().register(SyncPayload.ID, SyncPayload.CODEC);
        ClientPlayNetworking.registerGlobalReceiver(SyncPayload.ID, (payload, ctx) -> {
            Object provider = payload.player() ? ctx.player() : ctx.client().field_1687.method_8428();
            ATTACHED.get(provider).components().forEach((key, component) -> {
                if (key.id.equals(payload.key()))
                    ((AutoSyncedComponent) component).applySyncPacket(new class_9129(Unpooled.wrappedBuffer(payload.data())));
            });
        });
    }

    // Creates the components of a scoreboard (server null on the client's) or a player.
    public static void attach(Object provider, @Nullable MinecraftServer server) {
        init();
        Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();
        if (provider instanceof class_269 scoreboard) {
            SCOREBOARD.forEach((key, factory) -> components.put(key, factory.apply(scoreboard, server)));
        }
        if (provider instanceof class_1657 player)
            PLAYER.forEach((key, factory) -> components.put(key, factory.apply(player)));
        ATTACHED.put(provider, new Attached(server, components));
    }

    public static Component get(Object provider, ComponentKey<?> key) {
        Attached attached = ATTACHED.get(provider);
        Component component = attached == null ? null : attached.components().get(key);
        if (component == null)
            throw new NoSuchElementException(provider + " has no component " + key.id);
        return component;
    }

    public static void tick(Object provider) {
        for (Component component : ATTACHED.get(provider).components().values())
            if (component instanceof ServerTickingComponent ticking)
                ticking.serverTick();
    }

    public static class_2487 write(Object provider) {
        class_2487 data = new class_2487();
        ATTACHED.get(provider).components().forEach((key, component) -> {
            Map<String, Object> map = new LinkedHashMap<>();
            component.writeData(new class_11372(map));
            data.map.put(key.id.toString(), map);
        });
        return data;
    }

    @SuppressWarnings("unchecked")
    public static void read(Object provider, class_2487 data) {
        ATTACHED.get(provider).components().forEach((key, component) -> {
            if (data.map.get(key.id.toString()) instanceof Map<?, ?> map)
                component.readData(new class_11368((Map<String, Object>) map));
        });
    }

    // Syncs the auto-synced scoreboard components and the player's own to a player who joins.
    public static void onJoin(MinecraftServer server, class_3222 player) {
        for (Object provider : List.of(server.method_3845(), player))
            ATTACHED.get(provider).components().keySet().forEach(key -> sync(key, provider, player));
    }

    // Sends the component's sync data to the recipient, or to everyone who sees the provider.
    public static void sync(ComponentKey<?> key, Object provider, @Nullable class_3222 recipient) {
        Attached attached = ATTACHED.get(provider);
        if (attached == null || !(attached.components().get(key) instanceof AutoSyncedComponent component))
            return;
        Collection<class_3222> players = recipient != null ? List.of(recipient)
                : provider instanceof class_3222 player ? List.of(player)
                : attached.server() != null ? PlayerLookup.all(attached.server()) : List.of();
        for (class_3222 player : players) {
            class_9129 buf = new class_9129(Unpooled.buffer());
            component.writeSyncPacket(buf, player);
            ServerPlayNetworking.send(player, new SyncPayload(key.id, provider instanceof class_1657, ByteBufUtil.getBytes(buf)));
        }
    }

    private record SyncPayload(class_2960 key, boolean player, byte[] data) implements class_8710 {
        static final class_8710.class_9154<SyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("cardinal-components", "sync"));
        static final class_9139<class_9129, SyncPayload> CODEC = new class_9139<>() {
            public SyncPayload decode(class_9129 buf) {
                class_2960 key = class_2960.method_60654(buf.readString());
                boolean player = buf.readBoolean();
                byte[] data = new byte[buf.readableBytes()];
                buf.readBytes(data);
                return new SyncPayload(key, player, data);
            }

            public void encode(class_9129 buf, SyncPayload payload) {
                buf.writeString(payload.key().toString()).writeBoolean(payload.player()).writeBytes(payload.data());
            }
        };

        public class_8710.class_9154<SyncPayload> method_56479() {
            return ID;
        }
    }
}
