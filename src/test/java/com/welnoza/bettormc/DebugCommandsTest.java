package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnoza.bettormc.client.screen.MarketScreen;
import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.component.RentComponent;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs each debug command and checks its effect: a dialogue line and the intro are drawn, a market
 * screen opens, the croupier request flag is cleared, and a loss prints a message and later the
 * game-over line.
 */
class DebugCommandsTest extends GameTest {
    @Test
    void debugCommands() {
        // The intro that a new player gets on the first tick would replace it, so it goes first.
        run("wait 2", "/bettormc debug savelord_dialogue \"Hello there\"", "wait 40");
        // The line is drawn whole at 130,3 after 40 ticks.
        assertTrue(run("frame").contains("text \"Hello there\" 130,3 #FFFFFF"));
        run("/bettormc debug savelord_intro", "wait 60");
        assertTrue(run("frame").stream().anyMatch(line -> line.startsWith("text \"Hey! You've finally settled in,")));
        run("/bettormc debug market_screen minecraft:gold_ingot", "wait 1");
        assertInstanceOf(MarketScreen.class, this.game.client.field_1755);
        // The flag is set directly so the command below has something to clear.
        CroupierCompanionComponent.get(this.game.player).setRequested(true);
        // Escape closes the market screen before the next command runs.
        run("key escape", "/bettormc debug remove_croupier_request");
        assertFalse(CroupierCompanionComponent.get(this.game.player).hasRequested());
        // A loss sends "Get out!!!" and disconnects the player 100 ticks later.
        run("/bettormc debug loss true");
        assertTrue(RentComponent.get(this.game.player).isLoss());
        assertTrue(String.join(" ", run("wait 40", "frame")).contains("Get out!!!"));
        // No game-over line has been printed after 40 and then 61 ticks; one tick more prints
        // exactly RentDayTest.OVER.
        assertFalse(run("wait 61").contains(RentDayTest.OVER));
        assertEquals(List.of(RentDayTest.OVER), run("wait 1"));
    }
}
