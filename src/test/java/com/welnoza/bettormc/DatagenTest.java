package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.impl.datagen.DatagenRunner;

import org.junit.jupiter.api.Test;

/**
 * Runs the data generator into the test's temporary folder, checks that four generated assets
 * equal, as text, the copies on the classpath, and checks two language entries.
 */
class DatagenTest extends GameTest {
    @Test
    void writesWhatShipsWithTheMod() throws Exception {
        Path out = this.dir.resolve("generated");
        DatagenRunner.run(out);
        for (String file : new String[] {"lang/en_us.json", "sounds.json", "models/item/croupier_spawn_egg.json", "models/item/craft_off_ticket.json"})
            assertEquals(new String(ClassLoader.getSystemResourceAsStream("assets/bettormc/" + file).readAllBytes()), Files.readString(out.resolve("assets/bettormc/" + file)));
        // The language file must also hold the intro's first line and the croupier's entity name.
        String lang = Files.readString(out.resolve("assets/bettormc/lang/en_us.json"));
        assertTrue(lang.contains("\"dialogue.savelord.intro1\": \"Hey! You've finally settled in, welcome!\""));
        assertTrue(lang.contains("\"entity.bettormc.croupier\": \"Croupier\""));
    }
}
