/*
 * Checks the price markets in two ways: marketsMove drives the running game with commands, selling
 * diamonds and forcing a market update, while trendsByWeight calls update on a bare Market 1000
 * times and checks every step against its trend's bounds. Both fix the random seed, so the
 * asserted counts and prices repeat on every run.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.util.Market;

import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class MarketsTest extends GameTest {
    @Test
    void marketsMove() {
        // With the seed fixed, the first seeding and the later updates give the same prices on
        // every run.
        this.game.player.method_51469().field_9229 = class_5819.method_43049(3);
        run("wait 1");
        MarketsComponent markets = MarketsComponent.get(this.game.server.method_3845());
        // seeded on the first run: every seeded item moved once, not only the ones asked about
        assertEquals(15, markets.getMarket(class_1802.field_8695).getPrices().getDouble(1));
        Market diamond = markets.getMarket(class_1802.field_8477);
        run("/give @s minecraft:diamond 8", "/bettormc market sell minecraft:diamond 8", "wait 1500");
        assertEquals(3, diamond.getPrices().size());
        assertEquals(6, diamond.getSales());
        double price = diamond.getCurrentPrice();
        // Setting next_update to 0 makes an update happen within the 5 ticks, and the query then
        // reads 2000. The asserts below show that the update added two prices and cut the sale
        // count from 6 to 3.
        assertEquals(List.of("2000"), run("/bettormc market next_update set 0", "wait 5", "/bettormc market next_update query"));
        assertEquals(5, diamond.getPrices().size());
        assertEquals(3, diamond.getSales());
        assertNotEquals(price, diamond.getCurrentPrice());
        // The market query prints the current price and the trend, joined by one space.
        assertEquals(List.of(diamond.getCurrentPrice() + " " + diamond.getTrend()), run("/bettormc market query minecraft:diamond"));
    }

    @Test
    void trendsByWeight() {
        Market market = new Market(10);
        class_5819 random = class_5819.method_43049(5);
        int stays = 0;
        for (int i = 0; i < 1000; i++) {
            Market.Trend trend = market.getTrend();
            market.update(random);
            stays += trend == market.getTrend() ? 1 : 0;
            // The change is measured against getPrice(1). For example, with getPrice(1) at 10 and
            // a current price of 11, the change is 0.1, the top of the STABLE range.
            double change = market.getCurrentPrice() / market.getPrice(1) - 1;
            float[] bounds = switch (market.getTrend()) {
                case STABLE -> new float[] {-.1f, .1f};
                case VOLATILE -> new float[] {-.25f, .25f};
                case BULL -> new float[] {-.05f, .15f};
                case BEAR -> new float[] {-.15f, .05f};
                case BOOM -> new float[] {.15f, .5f};
                case CRASH -> new float[] {-.5f, -.15f};
            };
            // The 1e-6 slack is there because the float bounds are not exactly the decimals they
            // are written as.
            assertTrue(change >= bounds[0] - 1e-6 && change <= bounds[1] + 1e-6, market.getTrend() + " " + change);
        }
        // the current trend weighs 100 to 200 against under 70 for all others together
        assertTrue(stays > 600, "stays " + stays);
        // After 1000 updates the history has reached its cap and holds MAX_PRICE_HISTORY prices.
        assertEquals(Market.MAX_PRICE_HISTORY, market.getPrices().size());
    }
}
