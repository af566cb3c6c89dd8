// Stand-in for Cardinal Components' ComponentRegistry: keys only for ids a fabric.mod.json declares.
package org.ladysnake.cca.api.v3.component;

import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        if (!FabricLoaderImpl.custom("cardinal-components").contains(new JsonPrimitive(id.toString())))
            throw new IllegalStateException("Component " + id + " is not declared in fabric.mod.json");
        // A repeat id with another class keeps the first key here, where Cardinal Components
        // throws instead.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass));
    }
}
