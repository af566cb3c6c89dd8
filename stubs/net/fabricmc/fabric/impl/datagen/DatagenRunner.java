// Stand-in for Fabric API's datagen run: java ... DatagenRunner [output folder, default src/main/generated].
package net.fabricmc.fabric.impl.datagen;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_7225;

public final class DatagenRunner {
    public static void main(String[] args) throws IOException {
        FabricLoaderImpl.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
        run(Path.of(args.length > 0 ? args[0] : "src/main/generated"));
    }

    public static void run(Path folder) throws IOException {
        // Providers get a bare anonymous registry lookup here, whereas Fabric supplies the game's
        // registries.
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(folder, FabricLoaderImpl.modId()),
                CompletableFuture.completedFuture(new class_7225.class_7874() {}));
        FabricLoaderImpl.invoke("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
    }
}
