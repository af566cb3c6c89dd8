package com.welnoza.zine.data.sound;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

/**
 * Writes the mod's assets/(mod id)/sounds.json, one entry per sound event keyed by its id's path,
 * in the order generate offers them.
 */
public abstract class SoundListProvider implements FabricDataGenerator.Provider {
    private final FabricDataOutput output;

    protected SoundListProvider(FabricDataOutput output) {
        this.output = output;
    }

    protected abstract void generate(SoundEntryConsumer consumer);

    @Override
    public void run() throws IOException {
        Map<String, Object> entries = new LinkedHashMap<>();
        generate((event, entry) -> entries.put(event.comp_3319().method_12832(), entry));
        this.output.write("assets/" + this.output.getModId() + "/sounds.json", entries);
    }
}
