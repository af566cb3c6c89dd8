/*
 * Checks that a world restart keeps everything the mod stores. This covers money, rent and its
 * next payment, the diamond market, the diamond sales held for the player, the bet and wager, the
 * croupier request and the spawned croupier. state() snapshots all of these before the restart,
 * and the test compares that snapshot with a second one taken after it. It then shows that a
 * change to a single component is saved as well.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.*;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.network.MakeBetC2SPayload;
import com.welnoza.bettormc.common.network.SavelordDialogueActionC2SPayload;
import com.welnoza.bettormc.common.util.BetType;
import com.welnoza.bettormc.common.util.SavelordDialogue;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1802;
import net.minecraft.class_273;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class SavingTest extends GameTest {
    static final String[] QUERIES = {"/bettormc money query", "/bettormc rent query", "/bettormc rent next_payment query",
            "/bettormc market query minecraft:diamond", "/bettormc market next_update query"};

    List<Object> state() {
        // The prices are copied so the snapshot cannot follow later changes to the market's list.
        // Croupiers are compared by uuid, so the croupier from before the restart must come back
        // with the same uuid.
        return List.of(run(QUERIES), List.copyOf(MarketsComponent.get(this.game.server.method_3845()).getMarket(class_1802.field_8477).getPrices()),
                MarketsComponent.get(this.game.player).getMarket(class_1802.field_8477).getSales(), WagerComponent.get(this.game.player).getBetType(),
                WagerComponent.get(this.game.player).getWager(), CroupierCompanionComponent.get(this.game.player).hasRequested(),
                this.game.player.method_51469().entities().stream().filter(e -> e instanceof CroupierEntity && !e.method_31481()).map(e -> e.uuid).toList());
    }

    @Test
    void survivesRestart() {
        run("wait 1", "/give @s minecraft:diamond 4", "/bettormc market sell minecraft:diamond 4", "/bettormc money set 500",
                "/bettormc rent set 150", "/bettormc rent next_payment set 5000");
        ClientPlayNetworking.send(new MakeBetC2SPayload(BetType.TAME_WOLF, 20));
        ClientPlayNetworking.send(new SavelordDialogueActionC2SPayload(SavelordDialogue.Action.REQUEST_CROUPIER));
        // The snapshot is taken after 3 ticks, by which time the bet and the request have taken
        // effect, as the asserts below show.
        run("wait 3");
        List<Object> state = state();
        // Money reads 480: 500 was set, then the 20 wager was taken.
        assertEquals(List.of("480.0", "150.0", "5000"), ((List<?>) state.getFirst()).subList(0, 3));
        assertEquals(List.of(4, BetType.TAME_WOLF, 20.0, true), state.subList(2, 6));
        assertEquals(1, ((List<?>) state.getLast()).size());
        restart();
        run("wait 2");
        assertEquals(state, state());
        // a change to a component alone is saved too
        run("/bettormc money add 1");
        restart();
        assertEquals(List.of("481.0"), run("/bettormc money query"));
        // because the mixin makes packed states with other components unequal
        class_2487 components = new class_2487(Map.of("money", 1));
        assertEquals(new class_273.class_10745(List.of(), components), new class_273.class_10745(List.of(), new class_2487(Map.of("money", 1))));
        // A compound with no money is unequal to one that holds it, so equality follows the
        // contents of the compound.
        assertNotEquals(new class_273.class_10745(List.of(), components), new class_273.class_10745(List.of(), new class_2487()));
    }
}
