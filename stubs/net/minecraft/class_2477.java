// Stand-in for Minecraft's Language (class_2477): en_us.json of every registered namespace plus a few vanilla keys.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class class_2477 {
    private static final Map<String, String> MAP = new HashMap<>(Map.of("gui.back", "Back", "gui.proceed", "Proceed",
            "gui.cancel", "Cancel", "key.swapOffhand", "F", "item.minecraft.beef", "Raw Beef", "item.minecraft.porkchop", "Raw Porkchop",
            "item.minecraft.chicken", "Raw Chicken", "item.minecraft.mutton", "Raw Mutton", "item.minecraft.cod", "Raw Cod"));
    private static final Set<String> LOADED = new HashSet<>();
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");

    @SuppressWarnings("unchecked")
    public static synchronized String translate(String key) {
        // Each namespace's en_us.json loads once, on the first translate after that namespace
        // appears in the registry, not with resource loading as in Minecraft.
        for (class_2960 id : class_7923.field_41178.ids())
            if (LOADED.add(id.method_12836()))
                try {
                    for (URL url : Collections.list(class_2477.class.getClassLoader().getResources("assets/" + id.method_12836() + "/lang/en_us.json")))
                        try (var in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                            MAP.putAll(new Gson().fromJson(in, Map.class));
                        }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
        String value = MAP.get(key);
        // Vanilla names not listed: "item.minecraft.iron_ingot" gives "Iron Ingot".
        if (value == null && key.matches("(item|block|entity)\\.minecraft\\.[a-z_]+"))
            value = Arrays.stream(key.substring(key.lastIndexOf('.') + 1).split("_"))
                    .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
        return value != null ? value : key;
    }

    // Fills %s and %1$s with the arguments, texts as their strings.
    public static String format(String key, Object[] args) {
        Matcher m = ARG.matcher(translate(key));
        StringBuilder b = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String arg = "%";
            if (m.group(2).equals("s")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                arg = i < args.length ? (args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i])) : m.group();
            }
            m.appendReplacement(b, Matcher.quoteReplacement(arg));
        }
        return m.appendTail(b).toString();
    }
}
