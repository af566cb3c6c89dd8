// Stand-in for Minecraft's SpawnLocation (class_9169).
package net.minecraft;

public interface class_9169 {
    /**
     * Checks only for a solid block below and a non-solid block at pos, while Minecraft's
     * on-ground check also tests more than these two blocks.
     */
    class_9169 field_48745 = (world, pos, type) -> world.getBlockState(pos.down()).solid() && !world.getBlockState(pos).solid();

    boolean isSpawnPositionOk(class_1937 world, class_2338 pos, class_1299<?> type);
}
