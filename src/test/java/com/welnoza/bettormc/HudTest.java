package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Checks the money HUD and the dialogue HUD through frames: the balance and a rising, fading
 * change line, and the dialogue box's entry, typing, continue prompt and exit.
 */
class HudTest extends GameTest {
    @Test
    void moneyHud() {
        List<String> frame = run("/bettormc money add 30", "wait 1", "frame");
        // The balance is drawn at 274,191, next to the money sprite at 264,190.
        assertTrue(frame.contains("text \"30.00\" 274,191 #FFFFFF"), frame::toString);
        assertTrue(frame.contains("sprite bettormc:money 264,190 9x9"));
        // A green "+ 30.00" is drawn at a y in the 190s; the colour pattern allows any alpha byte.
        assertTrue(frame.stream().anyMatch(l -> l.matches("text \"\\+ 30.00\" 262,19\\d #..55FF55")), frame::toString);
        // Ten ticks later it has moved up into the 180s.
        assertTrue(run("wait 10", "frame").stream().anyMatch(l -> l.matches("text \"\\+ 30.00\" 262,18\\d #..55FF55")));
        // After 19 more ticks the change line is gone.
        assertFalse(run("wait 19", "frame").toString().contains("+ 30.00"));
        frame = run("/bettormc money subtract 12.5", "wait 1", "frame");
        // 30 - 12.5 gives 17.50, and the change is a red "- 12.50".
        assertTrue(frame.contains("text \"17.50\" 274,191 #FFFFFF"), frame::toString);
        assertTrue(frame.stream().anyMatch(l -> l.matches("text \"- 12.50\" 262,19\\d #..FF5555")), frame::toString);
    }

    @Test
    void dialogueHud() {
        // The HUD is one instance for the JVM: bring it AWAY whatever an earlier game left it in.
        run("wait 2", "/bettormc debug savelord_dialogue x", "wait 17", "key swap", "key swap", "wait 16");
        assertFalse(run("frame").toString().contains("savelord"));

        List<String> out = run("/bettormc debug savelord_dialogue \"Hello there\"", "wait 1", "frame");
        // On entry the sprite is drawn at y -18, above the top of the screen.
        assertTrue(out.contains("sprite bettormc:savelord 107,-18 16x16"), out::toString);
        assertTrue(run("wait 1").contains("sound bettormc:savelord.enter pitch 1.00"));
        // Talks from tick 16, shows the line from 17 and types 1.5 characters a tick from 18.
        out = run("wait 18", "frame");
        // 1 + 18 = 19 ticks in, typing has run on ticks 18 and 19: 2 × 1.5 = 3 characters, "Hel".
        assertTrue(out.contains("text \"Hel\" 130,3 #FFFFFF"), out::toString);
        out = run("wait 4", "frame");
        assertTrue(out.stream().anyMatch(l -> l.startsWith("sound bettormc:savelord.talk")));
        // At tick 23 six typing ticks give 9 characters, "Hello the", and the prompt is not shown
        // yet.
        assertTrue(out.contains("text \"Hello the\" 130,3 #FFFFFF"), out::toString);
        assertFalse(out.toString().contains("Continue"));
        out = run("wait 3", "frame");
        // At tick 26 nine typing ticks give 13.5, more than the 11 characters, so the line is
        // whole and the prompt appears.
        assertTrue(out.contains("text \"Hello there\" 130,3 #FFFFFF"), out::toString);
        assertTrue(out.contains("text \"Continue: [F]\" 174,13 #EEDA49"), out::toString);

        // Once the line is full, swap removes it, and the sprite is at y 8 on its way out.
        out = run("key swap", "wait 1", "frame");
        assertFalse(out.toString().contains("Hello"), out::toString);
        assertTrue(out.contains("sprite bettormc:savelord 107,8 16x16"), out::toString);
        assertTrue(run("wait 1").contains("sound bettormc:savelord.exit pitch 1.00"));
        // Sixteen ticks after the swap nothing of the box is left.
        assertFalse(run("wait 14", "frame").toString().contains("savelord"));

        // The swap key while the line is typed shows it whole at once.
        out = run("/bettormc debug savelord_dialogue \"Hello there\"", "wait 17", "key swap", "wait 1", "frame");
        // The prompt shows at once because swap completed the line.
        assertTrue(out.contains("text \"Continue: [F]\" 174,13 #EEDA49"), out::toString);
    }
}
