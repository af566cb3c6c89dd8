// Stand-in for Minecraft's VaultBlockEntity (class_9199) and its server logic (class_9201).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9199 {
    private final class_9204 serverData = new class_9204();
    private final class_9205 sharedData = new class_9205();

    public class_1269 use(class_3218 world, class_2338 pos, class_2680 state, class_3222 player, class_1799 stack) {
        class_9203 config = new class_9203(state.method_61767(class_9197.field_50171, false) ? class_1802.field_50140 : class_1802.field_47315);
        class_9201.tryUnlock(world, pos, state, config, serverData, sharedData, player, stack);
        return class_1269.field_5812;
    }

    public static final class class_9201 {
        public static void tryUnlock(class_3218 world, class_2338 pos, class_2680 state, class_9203 config, class_9204 serverData, class_9205 sharedData, class_3222 player, class_1799 stack) {
            if (!stack.method_31574(config.keyItem()) || !serverData.rewarded().add(player.uuid))
                return;
            boolean ominous = state.method_61767(class_9197.field_50171, false);
            class_5819 random = world.field_9229;
            // Loot comes from fixed odds, and every item spawns at once. Minecraft's vault rolls
            // the loot table from its config and ejects the items one by one over several ticks.
            List<class_1799> loot = new ArrayList<>();
            loot.add(new class_1799(class_1802.field_8687, 1 + random.method_43048(ominous ? 8 : 3)));
            if (random.method_43048(ominous ? 2 : 4) == 0)
                loot.add(new class_1799(random.method_43048(3) == 0 ? class_1802.field_8477 : class_1802.field_8620));
            if (ominous && random.method_43057() < 0.75f && random.method_43048(10) == 0)
                loot.add(new class_1799(class_1802.field_49813));
            stack.method_57008(1, player);
            method_56754(world, state, pos, config, serverData, sharedData, loot);
        }

        private static void method_56754(class_3218 world, class_2680 state, class_2338 pos, class_9203 config, class_9204 serverData, class_9205 sharedData, List<class_1799> stacksToEject) {
            for (class_1799 stack : stacksToEject) {
                class_1542 item = class_1299.field_6052.create(world);
                item.stack = stack;
                item.setPos(pos.x() + 0.5, pos.y() + 1.2, pos.z() + 0.5);
                world.method_8649(item);
            }
        }
    }
}
