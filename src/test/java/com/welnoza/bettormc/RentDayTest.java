/*
 * Plays rent day through the running game. rentDay pays the rent, then steps the savelord dialogue
 * with key swaps until the new rent reaches the client. lose lets a payment fail and follows the
 * dialogue to the disconnect, and again after a restart. Both tests drive time with wait commands,
 * so the tick counts decide which dialogue line is on screen when a frame is read.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.bettormc.common.component.RentComponent;
import com.welnoza.bettormc.common.network.SavelordDialogueActionC2SPayload;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.common.util.SavelordDialogue;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class RentDayTest extends GameTest {
    static final String OVER = "disconnected: Game Over!";

    String lines(String... lines) {
        return String.join(" ", said(lines));
    }

    List<String> said(String... lines) {
        // Sound lines are dropped, so the text checks and the line counts only see what was said.
        return run(lines).stream().filter(l -> !l.startsWith("sound")).toList();
    }

    @Test
    void rentDay() {
        this.game.player.method_51469().field_9229 = class_5819.method_43049(7);
        // The payment falls due at 10 and 20 ticks are waited, so the 100 rent is paid and 500
        // becomes 400.
        assertEquals(List.of("400.0", "24010"), said("/bettormc money set 500", "/bettormc rent next_payment set 10", "wait 20",
                "/bettormc money query", "/bettormc rent next_payment query"));
        double rent = RentComponent.get(this.game.server.method_3845()).getRent();
        // The payment sets a new rent, which the client only learns later in the dialogue.
        assertNotEquals(100, rent);
        RentComponent client = RentComponent.get(this.game.client.field_1687.method_8428());
        // greeting, reason, then the change line starts: SYNC_RENT goes back on the next tick
        run("wait 100", "key swap", "wait 100", "key swap");
        assertEquals(100, client.getRent());
        assertTrue(lines("wait 100", "frame").contains(ModUtil.format(rent) + "."));
        assertEquals(rent, client.getRent());
        assertEquals(24010, client.getNextPayment());
        // The last key swap leaves the dialogue, and the exit sound plays.
        assertTrue(run("key swap", "wait 3").contains("sound bettormc:savelord.exit pitch 1.00"));
    }

    @Test
    void lose() {
        RentComponent rent = RentComponent.get(this.game.server.method_3845());
        // END with money at 0 is no loss
        ClientPlayNetworking.send(new SavelordDialogueActionC2SPayload(SavelordDialogue.Action.END));
        run("wait 1");
        assertFalse(rent.isLoss());
        run("/bettormc money set 50", "/bettormc rent next_payment set 10", "wait 20");
        // 50 cannot cover the 100 rent, so the dialogue opens with the awkward line.
        assertTrue(lines("wait 100", "frame").contains("Well, this is awkward."));
        run("key swap", "wait 100", "key swap", "wait 100", "key swap", "wait 100");
        assertFalse(rent.isLoss());
        assertEquals(100, rent.getRent());
        String last = lines("key swap", "wait 101", "frame");
        // The goodbye line is on screen and the loss is already recorded, but the disconnect only
        // comes one tick later.
        assertTrue(last.contains("Goodbye!") && !last.contains(OVER) && rent.isLoss());
        assertEquals(List.of(OVER), run("wait 1"));
        assertFalse(this.game.running());
        // the loss is saved: the next start tells the player to get out and disconnects again
        restart();
        assertTrue(lines("wait 40", "frame").contains("Get out!!!"));
        assertEquals(List.of(OVER), run("wait 62"));
    }
}
