/*
 * Plays whole bets in the running game. For each kind of bet it stakes 10 on the row at a given y
 * through BetsTest.bet and reseeds the world's random so the outcome repeats. It then acts out the
 * event (an egg throw, a taming, a vault opening or a catch) and checks the sound, the money and
 * the world afterwards.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnoza.bettormc.common.component.WagerComponent;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1802;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class WagersTest extends GameTest {
    private void seed(long seed) {
        this.game.player.method_51469().field_9229 = class_5819.method_43049(seed);
    }

    private long count(class_1299<?> type) {
        // Counts every entity of the given type in the player's world, so hatch can subtract the
        // count taken before the throw.
        return this.game.player.method_51469().entities().stream().filter(e -> e.method_5864() == type).count();
    }

    /** Bets 10 on the row at y, throws an egg from a world seeded with seed and returns the chicks and the money. */
    private List<String> hatch(int y, long seed) {
        BetsTest.bet(this, y, "10");
        seed(seed);
        long chickens = count(class_1299.field_6132);
        // The egg settles the bet within these 40 ticks, as the null bet type below confirms.
        run("/give @s minecraft:egg", "use", "wait 40");
        assertNull(WagerComponent.get(this.game.player).getBetType());
        return List.of(count(class_1299.field_6132) - chickens + "", run("/bettormc money query").getFirst());
    }

    @Test
    void hatch() {
        assertEquals(List.of("1", "170.0"), hatch(69, 1));
        assertEquals(List.of("4", "2590.0"), hatch(90, 519));
        // One chick loses the four-chicken bet.
        assertEquals(List.of("1", "90.0"), hatch(90, 1));
    }

    /** Summons the animal from a world seeded with seed, gives the food and returns the animal's id. */
    private String summon(String type, long seed, String food) {
        seed(seed);
        String line = run("/summon minecraft:" + type + " ~3 ~ ~", "/give @s minecraft:" + food).getFirst();
        // The id is the last word of the summon output; it is later parsed as an int and looked up
        // with method_8469.
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    @Test
    void tame() {
        BetsTest.bet(this, 153, "10");
        // Taming a wolf leaves the parrot bet running.
        String wolf = summon("wolf", 0, "bone");
        // Money stays at 90 after the stake, so taming the wolf settles nothing under this bet.
        assertEquals(List.of("90.0"), run("interact " + wolf, "wait 1", "/bettormc money query"));
        assertTrue(((class_1493) this.game.player.method_51469().method_8469(Integer.parseInt(wolf))).isTamed());
        String parrot = summon("parrot", 14, "wheat_seeds");
        // The parrot wins the bet and money goes from 90 to 180.
        assertEquals(List.of("sound bettormc:ui.success pitch 1.00", "180.0"), run("interact " + parrot, "wait 1", "/bettormc money query"));
        BetsTest.bet(this, 132, "10");
        wolf = summon("wolf", 3, "bone");
        // Under the bet from row 132, this taming loses, with the fail sound and money back at 90.
        assertEquals(List.of("sound bettormc:ui.fail pitch 1.00", "90.0"), run("interact " + wolf, "wait 1", "/bettormc money query"));
        // The Fail! text is still shown 59 ticks after the taming and is gone on the 60th.
        assertTrue(run("wait 58", "frame").contains("text \"Fail!\" 395,7 #FF5555"));
        assertFalse(run("wait 1", "frame").toString().contains("Fail!"));
    }

    @Test
    void heavyCore() {
        BetsTest.bet(this, 111, "10");
        run("/setblock 0 64 5 minecraft:vault[ominous=true]", "/setblock 0 64 7 minecraft:vault", "/give @s minecraft:trial_key", "/give @s minecraft:ominous_trial_key");
        // Reseeding with 16 before each use gives both vaults the same random draws, so only the
        // kind of vault differs.
        seed(16);
        // A plain vault never settles the bet.
        assertEquals(List.of("90.0"), run("useon 0 64 7", "wait 1", "/bettormc money query"));
        seed(16);
        // Hotbar slot 1 holds the second key given, the ominous one.
        assertEquals(List.of("sound bettormc:ui.success pitch 1.00", "210.0"), run("select 1", "useon 0 64 5", "wait 1", "/bettormc money query"));
        assertTrue(this.game.player.method_51469().entities().stream().anyMatch(e -> e instanceof class_1542 item && item.stack.method_31574(class_1802.field_49813)));
    }

    @Test
    void fishing() {
        BetsTest.bet(this, 174, "10");
        run("/give @s minecraft:fishing_rod");
        seed(1);
        run("use");
        // The loop has an empty body and waits at most 100 ticks for the bobber's splash sound,
        // the moment when reeling in catches something.
        for (int i = 0; i < 100 && !run("wait 1").contains("sound minecraft:entity.fishing_bobber.splash pitch 1.0"); i++);
        assertEquals(List.of("sound bettormc:ui.success pitch 1.00", "170.0"), run("use", "wait 1", "/bettormc money query"));
        // The catch lands in main slot 1, after the rod in slot 0.
        assertEquals(class_1802.field_8323, this.game.player.method_31548().main.get(1).method_7909());
    }
}
