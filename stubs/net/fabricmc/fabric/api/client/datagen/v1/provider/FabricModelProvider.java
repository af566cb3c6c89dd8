// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public abstract class FabricModelProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 generator);

    public abstract void generateItemModels(class_4915 generator);

    @Override
    public void run() throws IOException {
        Map<String, Object> files = new LinkedHashMap<>();
        // The block-state generator gets no file map, so nothing it makes is written, unlike
        // Fabric API's provider.
        generateBlockStateModels(new class_4910());
        generateItemModels(new class_4915(files));
        for (var file : files.entrySet()) {
            output.write(file.getKey(), file.getValue());
        }
    }
}
