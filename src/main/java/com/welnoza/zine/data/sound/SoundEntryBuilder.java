package com.welnoza.zine.data.sound;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3414;

/**
 * Builds the sounds.json entry of one sound event: the sounds it picks from when played.
 */
public final class SoundEntryBuilder {
    private final class_3414 event;
    private final List<Object> sounds = new ArrayList<>();

    private SoundEntryBuilder(class_3414 event) {
        this.event = event;
    }

    public static SoundEntryBuilder of(class_3414 event) {
        return new SoundEntryBuilder(event);
    }

    /**
     * Plays another sound event instead of a file of its own.
     */
    public SoundEntryBuilder withEvent(class_3414 other) {
        Map<String, Object> sound = new LinkedHashMap<>();
        sound.put("name", other.comp_3319().toString());
        sound.put("type", "event");
        this.sounds.add(sound);
        return this;
    }

    /**
     * Plays the file named after the event id with dots as folders: bettormc:savelord.enter plays
     * assets/bettormc/sounds/savelord/enter.ogg.
     */
    public SoundEntryBuilder with() {
        this.sounds.add(file());
        return this;
    }

    /**
     * Picks one of n files numbered from 1 after the name with() uses: savelord/talk1 to talk3.
     */
    public SoundEntryBuilder withVariants(int n) {
        for (int i = 1; i <= n; i++) {
            this.sounds.add(file() + i);
        }
        return this;
    }

    public void offerTo(SoundEntryConsumer consumer) {
        consumer.accept(this.event, Map.of("sounds", this.sounds));
    }

    private String file() {
        class_2960 id = this.event.comp_3319();
        return id.method_12836() + ":" + id.method_12832().replace('.', '/');
    }
}
