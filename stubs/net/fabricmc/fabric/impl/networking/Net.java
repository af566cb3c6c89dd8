// Stand-in for Fabric API's networking internals: the in-process connection; payloads cross it as bytes.
package net.fabricmc.fabric.impl.networking;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class Net {
    public static final Map<class_2960, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER_RECEIVERS = new HashMap<>();
    public static final Map<class_2960, ClientPlayNetworking.PlayPayloadHandler<?>> CLIENT_RECEIVERS = new HashMap<>();
    public static final ArrayDeque<Packet> TO_SERVER = new ArrayDeque<>(), TO_CLIENT = new ArrayDeque<>();

    public record Packet(class_2960 id, byte[] bytes) {}

    public static Packet encode(PayloadTypeRegistry<class_9129> registry, class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        class_9129 buf = new class_9129(Unpooled.buffer());
        registry.codec(id).encode(buf, payload);
        return new Packet(id, ByteBufUtil.getBytes(buf));
    }

    private static <T extends class_8710> T decode(PayloadTypeRegistry<class_9129> registry, Packet packet) {
        class_9129 buf = new class_9129(Unpooled.wrappedBuffer(packet.bytes()));
        T payload = registry.<T>codec(packet.id()).decode(buf);
        if (buf.isReadable())
            throw new IllegalStateException("Payload " + packet.id() + " left " + buf.readableBytes() + " bytes unread");
        return payload;
    }

    // Drops what is still in flight: a new server means a new connection.
    public static void reset() {
        TO_SERVER.clear();
        TO_CLIENT.clear();
    }

    @SuppressWarnings("unchecked")
    public static void processServer(MinecraftServer server) {
        for (Packet packet; (packet = TO_SERVER.poll()) != null; ) {
            var handler = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) SERVER_RECEIVERS.get(packet.id());
            // Every packet is credited to the first online player, since the in-process connection
            // carries no sender; with no player online the packet is dropped.
            class_3222 player = PlayerLookup.all(server).stream().findFirst().orElse(null);
            if (handler != null && player != null)
                handler.receive(decode(PayloadTypeRegistry.playC2S(), packet), new ServerPlayNetworking.Context(player, server));
        }
    }

    @SuppressWarnings("unchecked")
    public static void processClient(class_310 client) {
        for (Packet packet; (packet = TO_CLIENT.poll()) != null; ) {
            var handler = (ClientPlayNetworking.PlayPayloadHandler<class_8710>) CLIENT_RECEIVERS.get(packet.id());
            if (handler != null)
                handler.receive(decode(PayloadTypeRegistry.playS2C(), packet), new ClientPlayNetworking.Context(client, client.field_1724));
        }
    }
}
