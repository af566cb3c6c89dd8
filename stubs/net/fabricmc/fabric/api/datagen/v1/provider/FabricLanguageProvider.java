// Stand-in for Fabric API's FabricLanguageProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1299;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricLanguageProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder builder);

    @Override
    public void run() throws IOException {
        Map<String, String> translations = new TreeMap<>();
        generateTranslations(registryLookup.join(), (key, value) -> {
            if (translations.put(key, value) != null) {
                throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
            }
        });
        // Always writes en_us, while Fabric API's provider can also take a language code.
        output.write("assets/" + output.getModId() + "/lang/en_us.json", translations);
    }

    /**
     * Only raw keys, entity types and items can be added here; Fabric API's builder has more
     * overloads, such as for blocks.
     */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String key, String value);

        default void add(class_1299<?> type, String value) {
            add(class_156.method_646("entity", class_7923.field_41177.getId(type)), value);
        }

        default void add(class_1792 item, String value) {
            add(class_156.method_646("item", class_7923.field_41178.getId(item)), value);
        }
    }
}
