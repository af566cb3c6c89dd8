// Stand-in for Minecraft's StringIdentifiable (class_3542).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    /**
     * Only names are read here; Minecraft's codec also takes ordinals in compressed formats.
     */
    static <E extends Enum<E> & class_3542> Codec<E> method_28140(Supplier<E[]> values) {
        return Codec.STRING.comapFlatMap(s -> Arrays.stream(values.get()).filter(e -> e.method_15434().equals(s)).findFirst()
                .map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown element name: " + s)), class_3542::method_15434);
    }
}
