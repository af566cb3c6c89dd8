// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public boolean method_8608() {
        return false;
    }

    @Override
    public class_269 method_8428() {
        return server.method_3845();
    }

    public class_5455 method_30349() {
        return server.method_30611();
    }

    /**
     * Only time and live entities are ticked here; Minecraft's world tick also runs weather,
     * blocks and chunks.
     */
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities()))
            if (!entity.method_31481())
                entity.method_5773();
        entities().removeIf(class_1297::method_31481);
    }
}
