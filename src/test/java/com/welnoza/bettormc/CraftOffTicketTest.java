package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

/**
 * Opens a Craft-Off ticket with a fixed world random, scratches three slots of its left column and
 * checks the revealed items, the crafted result, the cash-out value and the payout from the
 * croupier. A second, unscratched ticket checks that an empty result still uses up the ticket.
 */
class CraftOffTicketTest extends GameTest {
    /** Scratches three lines across the left column's slot in row r, then lets the screen ask for it. */
    private List<String> scratch(int r) {
        // Rows start at y 110 and are 17 apart, so row 2 is at 144, where the stick is drawn.
        int y = 110 + 17 * r;
        // Three horizontal drags from x 166 to 186, at 4, 10 and 14 below the row top, cover the
        // slot drawn at x 168.
        return run("drag 166 " + (y + 4) + " 186 " + (y + 4), "drag 166 " + (y + 10) + " 186 " + (y + 10),
                "drag 166 " + (y + 14) + " 186 " + (y + 14), "wait 2", "frame");
    }

    @Test
    void ticket() {
        run("/bettormc money set 100", "/summon bettormc:croupier ~2 ~ ~", "/give @s bettormc:craft_off_ticket");
        // The ticket's seed 12 hides iron ingots in slots 0 and 3 and a stick in slot 6.
        this.game.player.method_51469().field_9229 = class_5819.method_43049(12);
        List<String> frame = run("use", "wait 1", "move 220 180", "frame");
        // Before scratching, the covering is drawn at alpha 92%, the cash-out is 0.00 and the
        // tooltip prices one ingredient at 2.00.
        assertTrue(frame.containsAll(List.of("texture bettormc:craft_off_covering.png 168,110 50x50 alpha 92%", "text \"Scratch slots in the\" 141,48 #555555",
                "text \"Cash out for: [bettormc:money]0.00\" 141,180 #555555", "tooltip \"1 Ingredient: [bettormc:money]2.00\"")));
        frame = scratch(0);
        // Revealing slot 0's iron ingot gives an iron nugget as the result and a 2.00 cash-out.
        assertTrue(frame.containsAll(List.of("item minecraft:iron_ingot 168,110", "item minecraft:iron_nugget 256,127",
                "text \"Cash out for: [bettormc:money]2.00\" 141,180 #555555")));
        // After one scratch the covering's alpha is somewhere in the 80s.
        assertTrue(frame.stream().anyMatch(line -> line.matches("texture bettormc:craft_off_covering.png 168,110 50x50 alpha 8\\d%")));
        frame = scratch(1);
        // A second iron ingot in slot 3 drops the cash-out to 0.00.
        assertTrue(frame.containsAll(List.of("item minecraft:iron_ingot 168,127", "text \"Cash out for: [bettormc:money]0.00\" 141,180 #555555")));
        // Adding the stick from slot 6 gives an iron sword and a 20.00 cash-out.
        assertTrue(scratch(2).containsAll(List.of("item minecraft:stick 168,144", "item minecraft:iron_sword 256,127",
                "text \"Cash out for: [bettormc:money]20.00\" 141,180 #555555")));
        // The ticket came from /give, so only the 20.00 payout moves the balance from 100 to
        // 120.0, and the ticket is gone from the hand.
        assertEquals(List.of("Craft-Off Ticket", "Wager: [bettormc:money]5.00", "Cash out for: [bettormc:money]20.00",
                "sound bettormc:entity.croupier.yes pitch 1.0", "120.0", "Air"),
                run("key escape", "tooltip", "interact bettormc:croupier", "/bettormc money query", "tooltip"));
        // A ticket with no result pays nothing and is used up all the same.
        run("/give @s bettormc:craft_off_ticket");
        // The balance stays 120.0 and the hand is empty again.
        assertEquals(List.of("sound bettormc:entity.croupier.yes pitch 1.0", "120.0", "Air"),
                run("use", "wait 1", "key escape", "interact bettormc:croupier", "/bettormc money query", "tooltip"));
    }
}
