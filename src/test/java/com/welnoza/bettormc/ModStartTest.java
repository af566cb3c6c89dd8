/*
 * Starts the game once and checks that mod start-up registered everything the tests rely on: the
 * croupier entity type with its default attributes and spawn egg, the ticket item, the item group
 * and other registry entries, six server-to-client and five client-to-server payload codecs each
 * with a receiver on the matching side, and the money command, which reads 0.0 at start.
 */
package com.welnoza.bettormc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.item.CraftOffTicketItem;
import com.welnoza.bettormc.core.ModInit;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.impl.networking.Net;
import net.minecraft.class_1299;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class ModStartTest extends GameTest {
    @Test
    void registriesPayloadsAndCommand() {
        class_1299<?> croupier = class_7923.field_41177.get(ModInit.id("croupier"));
        assertInstanceOf(CroupierEntity.class, croupier.create(this.game.player.method_51469()));
        assertNotNull(FabricDefaultAttributeRegistry.get(croupier));
        assertEquals(croupier, class_7923.field_41178.get(ModInit.id("croupier_spawn_egg")).spawnEggType());
        assertInstanceOf(CraftOffTicketItem.class, class_7923.field_41178.get(ModInit.id("craft_off_ticket")));
        assertNotNull(class_7923.field_44687.get(ModInit.id("item_group")));
        assertNotNull(class_7923.field_49658.get(ModInit.id("craft_off_ticket")));
        // Exactly 10 ids in field_41172 use the mod's namespace, so this count must change
        // whenever an entry there is added or removed.
        assertEquals(10, class_7923.field_41172.ids().stream().filter(id -> id.method_12836().equals(ModInit.MOD_ID)).count());
        List<String> s2c = List.of("money", "craft_off_ticket_screen", "savelord_dialogue", "market_screen", "croupier_screen", "end_wager");
        List<String> c2s = List.of("reveal_craft_off_ticket_slot", "savelord_dialogue_action", "sell", "request_market_screen", "purchase_bet");
        s2c.forEach(id -> assertNotNull(PayloadTypeRegistry.playS2C().codec(ModInit.id(id))));
        c2s.forEach(id -> assertNotNull(PayloadTypeRegistry.playC2S().codec(ModInit.id(id))));
        // Server-to-client ids are looked up among the client receivers and client-to-server ids
        // among the server receivers. allMatch fails on the first id that has no receiver.
        assertTrue(Stream.concat(s2c.stream().map(id -> Net.CLIENT_RECEIVERS.get(ModInit.id(id))), c2s.stream().map(id -> Net.SERVER_RECEIVERS.get(ModInit.id(id)))).allMatch(r -> r != null));
        assertEquals(List.of("0.0"), run("/bettormc money query"));
    }
}
