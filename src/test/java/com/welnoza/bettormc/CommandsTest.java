/*
 * Checks the mod's money, rent and market commands through console lines and their printed
 * answers.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;
import net.minecraft.client.main.Console;

import org.junit.jupiter.api.Test;

class CommandsTest extends GameTest {
    @Test
    void money() {
        // 20 + 5.5 - 3 gives 22.5.
        assertEquals(List.of("22.5"), run("/bettormc money set 20", "/bettormc money add 5.5", "/bettormc money subtract 3", "/bettormc money query"));
        // A negative amount fails on the argument's lower bound of 0.0.
        assertEquals(List.of("Double must not be less than 0.0, found -1.0"), run("/bettormc money add -1"));
        // Running the command through a newly built command manager, not the server's, prints an
        // unknown-command error, and the query after it still shows 22.5.
        class_2170 commands = new class_2170(new class_7157());
        commands.execute(new class_2168(this.game.server, this.game.player.method_51469(), this.game.player, 0), "bettormc money set 100");
        assertTrue(Console.take().getFirst().startsWith("Unknown or incomplete command"));
        assertEquals(List.of("22.5"), run("/bettormc money query"));
    }

    @Test
    void rent() {
        assertEquals(List.of("150.0"), run("/bettormc rent set 150", "/bettormc rent query"));
        // Durations become ticks: 1d is 24000 and 5s is 100 at 20 ticks a second, while a bare 100
        // is taken as ticks.
        assertEquals(List.of("24000"), run("/bettormc rent next_payment set 1d", "/bettormc rent next_payment query"));
        assertEquals(List.of("100"), run("/bettormc rent next_payment set 5s", "/bettormc rent next_payment query"));
        assertEquals(List.of("100"), run("/bettormc rent next_payment set 100", "/bettormc rent next_payment query"));
    }

    @Test
    void market() {
        assertEquals(List.of("30.0 STABLE"), run("/bettormc market query minecraft:diamond"));
        run("/give @s minecraft:diamond 3");
        // Selling 2 diamonds at 30.0 each pays 60.0 and leaves 1 of the 3 given.
        assertEquals(List.of("60.0"), run("/bettormc market sell minecraft:diamond 2", "/bettormc money query"));
        assertEquals(1, this.game.player.method_6047().method_7947());
        assertTrue(run("/bettormc market query minecraft:not_an_item").getFirst().startsWith("Can't find element"));
        assertEquals(List.of("50"), run("/bettormc market next_update set 50", "/bettormc market next_update query"));
        // reset returns the diamond market to 30.0 STABLE.
        run("/bettormc market reset");
        assertEquals(List.of("30.0 STABLE"), run("/bettormc market query minecraft:diamond"));
    }
}
