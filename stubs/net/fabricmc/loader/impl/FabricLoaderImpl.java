// Stand-in for Fabric Loader: reads fabric.mod.json from the classpath and runs the entry points it names.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class FabricLoaderImpl {
    private static JsonObject metadata;

    static synchronized JsonObject metadata() {
        if (metadata == null) {
            try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
                metadata = JsonParser.parseReader(in).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return metadata;
    }

    public static String modId() {
        return metadata().get("id").getAsString();
    }

    public static JsonArray custom(String key) {
        return metadata().getAsJsonObject("custom").getAsJsonArray(key);
    }

    /**
     * Each entry must name a class with a no-argument constructor; Fabric Loader also accepts
     * fields and methods written as Class::member.
     */
    public static <T> void invoke(String key, Class<T> type, Consumer<T> action) {
        JsonArray entries = metadata().getAsJsonObject("entrypoints").getAsJsonArray(key);
        for (JsonElement entry : entries == null ? new JsonArray() : entries) {
            try {
                action.accept(type.cast(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create entry point " + entry, e);
            }
        }
    }
}
