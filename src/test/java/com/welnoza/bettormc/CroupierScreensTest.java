package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnoza.bettormc.client.screen.CroupierHomeScreen;
import com.welnoza.bettormc.client.screen.MarketScreen;
import com.welnoza.bettormc.client.screen.MarketsScreen;
import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.network.CroupierScreenS2CPayload;
import com.welnoza.bettormc.common.network.RequestMarketScreenC2SPayload;
import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.common.util.ModUtil;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

/**
 * Opens the croupier's home screen and the market screens through console lines and checks what is
 * drawn, which payloads open or leave screens, and that selling diamonds moves the held count and
 * the balance as the market price says. click turns a button's drawn label into a click line,
 * because the market screen may place its buttons in a different order.
 */
class CroupierScreensTest extends GameTest {
    /**
     * The lines checked below add the drawn bounds after this prefix.
     */
    static final String ENTITY = "entity bettormc:croupier texture bettormc:textures/entity/croupier.png";

    @Test
    void homeScreen() {
        // A summoned croupier is drawn in the world frame.
        assertTrue(run("/summon bettormc:croupier ~2 ~ ~", "frame").contains(ENTITY));
        List<String> frame = run("interact bettormc:croupier", "wait 1", "frame");
        assertInstanceOf(CroupierHomeScreen.class, this.game.client.field_1755);
        // The home screen draws the croupier in the box 113,30 to 213,190, the rent of 100.00 and
        // three buttons.
        assertTrue(frame.containsAll(List.of(ENTITY + " 113,30-213,190", "text \"Rent: [bettormc:money]100.00\" 174,180 #FFFFFF",
                "text \"Markets\" 268,76 #FFFFFF", "text \"Bets\" 277,101 #FFFFFF", "text \"Cancel\" 271,126 #FFFFFF")), frame::toString);
        // 271,126 is where Cancel's text is drawn; the screen closes.
        run("click 271 126");
        assertNull(this.game.client.field_1755);

        // Only a croupier's id opens the screen.
        ServerPlayNetworking.send(this.game.player, new CroupierScreenS2CPayload(this.game.player.method_5628()));
        // The player's own id is not a croupier's and 999 matches no entity, so neither payload
        // opens a screen.
        ServerPlayNetworking.send(this.game.player, new CroupierScreenS2CPayload(999));
        run("wait 1");
        assertNull(this.game.client.field_1755);
    }

    @Test
    void marketsAndSelling() {
        // 270,80 lands on the Markets button, drawn at 268,76.
        run("/give @s minecraft:diamond 4", "/summon bettormc:croupier ~2 ~ ~", "interact bettormc:croupier", "wait 1", "click 270 80");
        List<String> frame = run("move 245 75", "frame");
        // The markets screen draws 18 item icons.
        assertEquals(18, frame.stream().filter(l -> l.startsWith("item ")).count());
        assertTrue(frame.contains("tooltip \"Diamond\""), frame::toString);

        // Clicking the diamond icon opens its market screen.
        frame = run("click 245 75", "wait 1", "move 100 40", "frame");
        assertInstanceOf(MarketScreen.class, this.game.client.field_1755);
        Market market = MarketsComponent.get(this.game.player).getMarket(class_1802.field_8477);
        double price = market.getCurrentPrice();
        // The frame shows 4 held diamonds, 0.00, the current, high and low prices, and a tooltip
        // at the pointer with getPrice(87).
        assertTrue(frame.containsAll(List.of("text \"4\" 341,145 #FFFFFF", "text \"0.00\" 339,156 #FFFFFF", "text \"Current Price:\" 63,145 #FFFFFF",
                "text \"" + ModUtil.format(price) + "\" 158,145 #FFFFFF", "text \"" + ModUtil.format(market.getHigh()) + "\" 158,155 #FFFFFF",
                "text \"" + ModUtil.format(market.getLow()) + "\" 158,165 #FFFFFF",
                "tooltip \"[bettormc:money]" + ModUtil.format(market.getPrice(87)) + "\"")), frame::toString);

        frame = run(click(frame, "Sell 1"), "wait 1", "frame");
        assertTrue(frame.contains("text \"3\" 341,145 #FFFFFF"), frame::toString);
        // Selling one diamond draws the current price at 333,156.
        assertTrue(frame.toString().contains("text \"" + ModUtil.format(price) + "\" 333,156"), frame::toString);
        frame = run(click(frame, "Sell All"), "wait 1", "frame");
        assertTrue(frame.contains("text \"0\" 341,145 #FFFFFF"), frame::toString);
        // Selling the other three totals four times the price both on screen and in the balance,
        // within 1e-9.
        assertTrue(frame.toString().contains("text \"" + ModUtil.format(4 * price) + "\" "), frame::toString);
        assertEquals(4 * price, MoneyComponent.get(this.game.player).getMoney(), 1e-9);

        run(click(frame, "Cancel"));
        assertInstanceOf(MarketsScreen.class, this.game.client.field_1755);
        // An item without a market opens nothing.
        ClientPlayNetworking.send(new RequestMarketScreenC2SPayload(class_1802.field_8600));
        run("wait 1");
        assertInstanceOf(MarketsScreen.class, this.game.client.field_1755);
    }

    /** The click on the button labelled text in the frame (the market screen may shuffle them). */
    static String click(List<String> frame, String text) {
        // The label line is split on spaces, and positions are counted from the end, so labels
        // containing spaces still work: the second-to-last token is "x,y" and the last is the
        // colour.
        String[] at = frame.stream().filter(l -> l.startsWith("text \"" + text + "\" ")).findFirst().orElseThrow().split(" ");
        String[] xy = at[at.length - 2].split(",");
        // Clicking two pixels below the text's top lands on the button: "text \"Sell 1\" 200,150
        // #FFFFFF" gives "click 200 152".
        return "click " + xy[0] + " " + (Integer.parseInt(xy[1]) + 2);
    }
}
