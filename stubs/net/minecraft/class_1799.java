// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.item.v1.ComponentTooltipAppenderRegistry;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class class_1799 implements class_9473 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
    public static final Codec<class_1799> field_49266 = Codec.of(stack -> {
        Map<String, Object> tree = new LinkedHashMap<>(), components = new LinkedHashMap<>();
        // An empty stack encodes as air with count 0 here, while Minecraft's item stack codec
        // refuses empty stacks.
        tree.put("id", stack.method_7909().toString());
        tree.put("count", stack.method_7947());
        stack.components.forEach((type, value) -> {
            if (type.codec != null)
                components.put(type.toString(), ((Codec)type.codec).encode(value));
        });
        if (!components.isEmpty())
            tree.put("components", components);
        return tree;
    }, tree -> {
        Map<?, ?> map = (Map<?, ?>)tree;
        return class_7923.field_41178.method_39673().decode(map.get("id")).map(item -> {
            class_1799 stack = new class_1799(item, map.get("count") instanceof Number n ? n.intValue() : 1);
            if (map.get("components") instanceof Map<?, ?> c)
                c.forEach((id, value) -> {
                    class_9331 type = class_7923.field_49658.get(class_2960.method_60654((String)id));
                    if (type != null && type.codec != null)
                        type.codec.decode(value).result().ifPresent(v -> stack.components.put(type, v));
                });
            return stack;
        });
    });
    public static final class_9139<ByteBuf, class_1799> field_49268 = class_8824.serialized().method_56432(
            tree -> field_49266.decode(tree).getOrThrow(), field_49266::encode);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7914() {
        // Read from the item here, not from the stack's max stack size component as in Minecraft.
        return method_7909().maxCount;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.components.equals(b.components);
    }

    // Creative mode is not modelled: the stack always shrinks.
    public void method_57008(int amount, class_1309 entity) {
        method_7934(amount);
    }

    public boolean method_57826(class_9331<?> type) {
        // Only components set on this stack count here, while Minecraft also sees the item's
        // default components.
        return components.containsKey(type);
    }

    public <T> T method_58694(class_9331<? extends T> type) {
        return (T)components.get(type);
    }

    public <T> T method_57379(class_9331<T> type, T value) {
        return (T)components.put(type, value);
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public class_2561 method_7964() {
        // Custom names and item names from components are ignored here, unlike Minecraft.
        return method_7909().method_63680();
    }

    // The name, then the registered tooltip appenders' lines in their order.
    public List<class_2561> tooltipLines() {
        List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
        for (class_9331<?> type : ComponentTooltipAppenderRegistry.types())
            if (!method_7960() && components.get(type) instanceof class_9299 appender)
                appender.method_57409(null, lines::add, null, this);
        return lines;
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
