// Stand-in for Minecraft's World (class_1937): flat ground (solid below y 64), placed blocks, entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class class_1937 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
    public class_5819 field_9229 = class_5819.method_43047();
    public long time;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_9199> blockEntities = new HashMap<>();

    public abstract boolean method_8608();

    public abstract class_269 method_8428();

    public List<class_1297> entities() {
        return entities;
    }

    public boolean method_8649(class_1297 entity) {
        entities().add(entity);
        return true;
    }

    /**
     * Ignored here, while Minecraft passes the status on to clients tracking the entity.
     */
    public void method_8421(class_1297 entity, byte status) {
    }

    public long method_8532() {
        return time;
    }

    public long method_75260() {
        return method_8532();
    }

    /**
     * Every chunk counts as loaded here.
     */
    public boolean method_8393(int chunkX, int chunkZ) {
        return true;
    }

    /**
     * The heightmap type is ignored: the first non-solid block upward from 64 is returned.
     */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        int y = 64;
        while (getBlockState(new class_2338(x, y, z)).solid())
            y++;
        return y;
    }

    public class_1297 method_8469(int id) {
        return entities().stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    public class_1297 getEntity(UUID uuid) {
        return entities().stream().filter(e -> e.uuid.equals(uuid) && !e.method_31481()).findFirst().orElse(null);
    }

    public class_2680 getBlockState(class_2338 pos) {
        return blocks.getOrDefault(pos, pos.y() < 64 ? class_2680.STONE : class_2680.AIR);
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.block().equals("minecraft:vault"))
            blockEntities.put(pos, new class_9199());
    }

    public class_9199 getBlockEntity(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public Map<class_2338, class_2680> blocks() {
        return blocks;
    }
}
