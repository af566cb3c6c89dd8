/*
 * Registers one mod's content, each entry under an id built from the stored mod id and the given
 * name. create fixes the mod id once. Each public method builds or takes the object, passes it
 * with the matching registry to the static register call, and returns what that call returns, so
 * callers can keep it in a constant. The spawn egg overload goes through the generic item method
 * with default settings.
 */
package com.welnoza.zine.common.registry;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

/**
 * Registers a mod's content, each entry under the mod id.
 */
public final class RegistryHelper {
    private final String modId;

    private RegistryHelper(String modId) {
        this.modId = modId;
    }

    public static RegistryHelper create(String modId) {
        return new RegistryHelper(modId);
    }

    private class_2960 id(String name) {
        return class_2960.method_60655(modId, name);
    }

    public <T> class_9331<T> dataComponent(String name, UnaryOperator<class_9331.class_9332<T>> builder) {
        // The operator gets a fresh component builder and only needs to set properties on it;
        // building happens here, just before registration.
        return class_2378.method_10230(class_7923.field_49658, id(name), builder.apply(new class_9331.class_9332<>()).method_57880());
    }

    public <T extends class_1297> class_1299<T> entity(String name, class_1299.class_1300<T> builder) {
        // The entity builder is finished with a registry key made from the same id it is
        // registered under.
        return class_2378.method_10230(class_7923.field_41177, id(name), builder.method_5905(class_5321.method_29179(class_7924.ENTITY_TYPE, id(name))));
    }

    /**
     * A spawn egg for the entity type.
     */
    public class_1792 item(String name, class_1299<?> type) {
        // The factory receives the settings created here, so the spawn egg always uses default
        // item settings.
        return item(name, new class_1792.class_1793(), settings -> new class_1826(type, settings));
    }

    public <T extends class_1792> T item(String name, class_1792.class_1793 settings, Function<class_1792.class_1793, T> factory) {
        return class_2378.method_10230(class_7923.field_41178, id(name), factory.apply(settings));
    }

    public class_1761 itemGroup(String name, class_1761.class_7913 builder) {
        return class_2378.method_10230(class_7923.field_44687, id(name), builder.method_47324());
    }

    public class_3414 sound(String name) {
        return class_2378.method_10230(class_7923.field_41172, id(name), class_3414.method_47908(id(name)));
    }
}
