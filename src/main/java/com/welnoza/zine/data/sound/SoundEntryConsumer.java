package com.welnoza.zine.data.sound;

import java.util.Map;

import net.minecraft.class_3414;

/**
 * Receives one sounds.json entry, the JSON object for the given sound event.
 */
@FunctionalInterface
public interface SoundEntryConsumer {
    void accept(class_3414 event, Map<String, Object> entry);
}
