// Stand-in for Minecraft's EntityRendererFactories (class_5619): renderers made once per type, used to draw entities.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.main.Console;

public final class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();
    private static final Map<class_1299<?>, class_897<?, ?>> RENDERERS = new HashMap<>();

    public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) {
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    static String render(class_1297 entity) {
        class_5617<?> factory = FACTORIES.get(entity.method_5864());
        if (factory == null) return null;
        // Each renderer is built on the first draw of its type and kept, unlike Minecraft, which
        // rebuilds all renderers on resource reload.
        class_897<class_1297, ?> renderer = (class_897<class_1297, ?>) RENDERERS.computeIfAbsent(entity.method_5864(), type -> factory.create(new class_5617.class_5618()));
        return renderer.render(entity);
    }

    static void renderWorld(class_638 world, class_746 player) {
        for (class_1297 entity : world.entities()) {
            String line = entity.method_5739(player) <= 32 ? render(entity) : null;
            if (line != null) Console.print(line);
        }
    }
}
