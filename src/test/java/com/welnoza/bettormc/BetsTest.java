/*
 * Places bets from the croupier's bets screen through console lines and checks what was drawn, the
 * balance and the player's wager component. OPEN sets the balance to 100, opens the screen and
 * clears the wager field; bet replays it, types a wager, picks a row and presses Proceed.
 * betsScreen covers the listed bets, wager validation and one accepted bet; refused covers wagers
 * the server turns down and a Craft-Off bet that is carried by a ticket rather than by the
 * component.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnoza.bettormc.client.screen.BetsScreen;
import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.network.MakeBetC2SPayload;
import com.welnoza.bettormc.common.util.BetType;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

import org.junit.jupiter.api.Test;

class BetsTest extends GameTest {
    /** With 100 money: opens the bets screen from the croupier and clears the wager field. */
    static final String[] OPEN = {"/bettormc money set 100", "/summon bettormc:croupier ~2 ~ ~", "wait 1", "interact bettormc:croupier",
            "wait 1", "click 280 104", "click 300 25", "key backspace", "key backspace", "key backspace", "key backspace", "key backspace", "key backspace"};

    /** Bets the wager on the bet whose list row is at y, and lets the server take it. */
    static List<String> bet(GameTest test, int y, String wager) {
        // Replaying OPEN sets the balance back to 100 and empties the wager field before each bet.
        test.run(OPEN);
        // x 270 at the row's y picks the bet and 240,200 hits Proceed, whose text is drawn at
        // 229,199; the wait gives the server a tick to answer.
        return test.run("type " + wager, "click 270 " + y, "click 240 200", "wait 1");
    }

    @Test
    void betsScreen() {
        // OPEN stops before the field is cleared here; frames are taken before and after a drag
        // down the list's right edge, and the titles are searched across both.
        List<String> frame = run(OPEN[0], OPEN[1], OPEN[2], OPEN[3], OPEN[4], OPEN[5], "move 270 70", "frame", "drag 367 50 367 150", "frame");
        for (String title : List.of("Craft-Off Ticket", "Hatch Chicken", "Hatch Four Chickens", "Find a Heavy Core", "Tame a Wolf",
                "Tame a Parrot", "Fish a Pufferfish", "Fish a Nautilus Shell", "Fish a Lily Pad"))
            assertTrue(frame.stream().anyMatch(line -> line.startsWith("text \"" + title + "\"")), title);
        // The text "Subscriber" must appear in neither frame.
        assertFalse(frame.toString().contains("Subscriber"));
        assertTrue(frame.contains("tooltip \"8x Multiplier\""));
        // #A0A0A0 is how Proceed is drawn while no bet is picked.
        assertTrue(frame.contains("text \"Proceed\" 229,199 #A0A0A0"));
        // Proceed does nothing until a bet is chosen; text under 0.01 or not a number turns red and keeps the last good wager.
        assertEquals(List.of(), run("click 240 200"));
        // One opening in ten starts at the whole balance, read before the screen has its client.
        for (int i = 0; i < 200; i++) new BetsScreen(null);
        // "0.001" is under 0.01, so the field is drawn red at 296,21.
        assertTrue(run(OPEN[6], OPEN[7], OPEN[8], OPEN[9], OPEN[10], OPEN[11], OPEN[12], "type 0.001", "frame").contains("text \"0.001\" 296,21 #FF0000"));
        // Five backspaces remove the five characters of "0.001".
        run(OPEN[7], OPEN[8], OPEN[9], OPEN[10], OPEN[11]);
        assertTrue(run("type 12x", "frame").contains("text \"12x\" 296,21 #FF0000"));
        // Three backspaces for "12x", then "NaN" is tried.
        run(OPEN[7], OPEN[8], OPEN[9]);
        assertTrue(run("type NaN", "frame").contains("text \"NaN\" 296,21 #FF0000"));
        // Three backspaces for "NaN", then a valid 12 is typed.
        run(OPEN[7], OPEN[8], OPEN[9], "type 12");
        // Row y 89 is Tame a Wolf, as the component checks below confirm, and the first output of
        // Proceed is the purchase sound.
        assertTrue(run("click 270 89", "click 240 200").getFirst().startsWith("sound bettormc:ui.purchase pitch "));
        // An accepted bet closes the screen.
        assertNull(this.game.client.field_1755);
        List<String> hud = run("wait 1", "frame", "/bettormc money query");
        // 88.0 is the balance after the 12 wager is taken from 100.
        assertTrue(hud.containsAll(List.of("text \"Current Wager\" 347,2 #AAAAAA", "text \"Tame a Wolf\" 359,12 #FFFFFF", "88.0")));
        WagerComponent wager = WagerComponent.get(this.game.player);
        assertEquals(BetType.TAME_WOLF, wager.getBetType());
        assertEquals(12, wager.getWager());
    }

    @Test
    void refused() {
        // 100.01 is more than the balance of 100, so the bet is refused and nothing is taken.
        bet(this, 132, "100.01");
        assertEquals(List.of("100.0"), run("/bettormc money query"));
        assertNull(WagerComponent.get(this.game.player).getBetType());
        // Sending payloads directly skips the screen's checks and tests the server's own handling
        // of a zero and a NaN wager.
        ClientPlayNetworking.send(new MakeBetC2SPayload(BetType.TAME_WOLF, 0));
        ClientPlayNetworking.send(new MakeBetC2SPayload(BetType.TAME_WOLF, Double.NaN));
        // The wait gives the server a tick to handle both payloads before the query.
        assertEquals(List.of("100.0"), run("wait 1", "/bettormc money query"));
        assertNull(WagerComponent.get(this.game.player).getBetType());
        // Row y 48 is Craft-Off Ticket; wagering all 100 leaves 0.0 and a held ticket whose
        // tooltip shows the wager.
        bet(this, 48, "100");
        assertEquals(List.of("0.0", "Craft-Off Ticket", "Wager: [bettormc:money]100.00", "Cash out for: [bettormc:money]0.00"),
                run("/bettormc money query", "tooltip"));
        // This bet sets no bet type on the component; the ticket carries it.
        assertNull(WagerComponent.get(this.game.player).getBetType());
    }
}
