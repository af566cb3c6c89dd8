package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;

import java.util.List;

import net.minecraft.class_10583;

import org.junit.jupiter.api.Test;

/**
 * Follows the companion dialogue that leads to a croupier being spawned for the player, and checks
 * that croupier's placement, that it follows the player, that it is replaced after a teleport and
 * that a second croupier tied to the same player is removed.
 */
class CompanionTest extends GameTest {
    static final String EXIT = "sound bettormc:savelord.exit pitch 1.00";

    List<CroupierEntity> croupiers() {
        // Removed croupiers are filtered out, so the checks count only live ones.
        return this.game.player.method_51469().entities().stream()
                .filter(e -> e instanceof CroupierEntity && !e.method_31481()).map(e -> (CroupierEntity) e).toList();
    }

    /** Lets the line finish typing (up to 90 ticks), then presses swap to start the next. */
    List<String> next(int lines) {
        // Output from the earlier lines is dropped; only the last call, with its 2-tick wait,
        // returns what was printed, so callers see the sounds of the final step.
        for (int i = 1; i < lines; i++)
            run("wait 100", "key swap");
        return run("wait 100", "key swap", "wait 2");
    }

    @Test
    void introAndCroupier() {
        CroupierCompanionComponent companion = CroupierCompanionComponent.get(this.game.player);
        assertTrue(String.join(" ", run("wait 60", "frame")).contains("Hey! You've finally settled in,"));
        // After six lines no croupier has been requested; the seventh line sets the request and
        // spawns one.
        next(6);
        assertFalse(companion.hasRequested());
        assertTrue(croupiers().isEmpty());
        next(1);
        assertTrue(companion.hasRequested());
        CroupierEntity croupier = croupiers().getFirst();
        float distance = croupier.method_5739(this.game.player);
        // The croupier appears more than 18 and at most 30 blocks away at height 64.
        assertTrue(distance > 18 && distance <= 30 && croupier.method_23318() == 64, croupier.method_73189().toString());
        assertSame(this.game.player, croupier.getPlayer());
        // The exit sound comes only on the fifth line after that, by which time the croupier is
        // within 8 blocks.
        assertFalse(next(4).contains(EXIT));
        assertTrue(next(1).contains(EXIT));
        assertTrue(croupier.method_5739(this.game.player) < 8);
        assertEquals(List.of(croupier), croupiers());

        // Moving 100 blocks away removes the companion croupier, and a new one appears a tick
        // later within 30 blocks.
        run("/tp 100 64 0", "wait 1");
        assertTrue(croupier.method_31481());
        run("wait 1");
        CroupierEntity next = croupiers().getFirst();
        assertTrue(next.method_5739(this.game.player) <= 30 && companion.isCroupierCompanion(next));

        run("/summon bettormc:croupier 100 64 3");
        CroupierEntity stray = croupiers().getLast();
        // A summoned croupier tied to the same player with setPlayerRef is removed within 20
        // ticks, leaving only the companion.
        stray.setPlayerRef(class_10583.method_73299(this.game.player));
        run("wait 20");
        assertTrue(stray.method_31481());
        assertEquals(List.of(next), croupiers());
    }
}
