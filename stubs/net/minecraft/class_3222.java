// Stand-in for Minecraft's ServerPlayerEntity (class_3222), with the console's player verbs.
package net.minecraft;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.main.Console;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_3244 field_13987 = new class_3244();
    public class_1536 fishHook;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(class_1299.field_6097, world);
        this.server = server;
        this.uuid = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes());
    }

    public class_3218 method_51469() {
        return (class_3218)world;
    }

    public void select(int slot) {
        method_31548().selected = slot;
    }

    /**
     * Fishing rods and eggs are handled here rather than by their items as in Minecraft; any other
     * item goes to its item's use method.
     */
    public class_1269 use() {
        class_1799 stack = method_6047();
        if (stack.method_31574(class_1802.field_8378)) {
            if (fishHook != null) {
                fishHook.reel(stack);
            } else {
                fishHook = class_1299.field_6103.create(world);
                fishHook.owner = this;
                // The hook is placed 3 blocks ahead at once, with no cast flight as in Minecraft.
                fishHook.setPos(x, y, z + 3);
                world.method_8649(fishHook);
            }
            return class_1269.field_5812;
        }
        if (stack.method_31574(class_1802.field_8803)) {
            class_1681 egg = class_1299.field_6144.create(world);
            egg.owner = this;
            egg.setPos(x, y + 1.5, z);
            egg.vz = 1.5;
            world.method_8649(egg);
            stack.method_57008(1, this);
            return class_1269.field_5812;
        }
        return stack.method_7909().method_7836(world, this, class_1268.field_5808);
    }

    public class_1269 useOn(int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        class_1799 stack = method_6047();
        if (world.getBlockEntity(pos) instanceof class_9199 vault)
            return vault.use(method_51469(), pos, world.getBlockState(pos), this, stack);
        class_1299<?> type = stack.method_7909().spawnEggType();
        if (type == null)
            return class_1269.field_5811;
        type.method_47821(method_51469(), new class_2338(x, y + 1, z), class_3730.SPAWN_EGG);
        stack.method_57008(1, this);
        return class_1269.field_5812;
    }

    public class_1269 interact(String idOrType) {
        List<class_1297> entities = world.entities();
        class_1297 entity = idOrType.matches("\\d+") ? world.method_8469(Integer.parseInt(idOrType))
                : entities.stream().filter(e -> e.method_5864() == class_7923.field_41177.get(class_2960.method_60654(idOrType)))
                .min(Comparator.comparingDouble(e -> e.method_5739(this))).orElse(null);
        if (entity == null) {
            Console.print("No entity " + idOrType);
            return class_1269.field_5811;
        }
        class_1269 result = entity.interact(this, class_1268.field_5808);
        if (!result.method_23665() && entity instanceof class_1309 living && !method_6047().method_7960())
            result = method_6047().method_7909().method_7847(method_6047(), this, living, class_1268.field_5808);
        return result;
    }

    public List<String> tooltip() {
        return method_6047().tooltipLines().stream().map(class_2561::getString).toList();
    }
}
