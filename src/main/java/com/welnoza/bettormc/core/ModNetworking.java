/*
 * Wires up the mod's play-phase networking. It registers each payload type with its codec for its
 * direction, then installs server handlers for the five client requests. Those handlers reveal
 * ticket slots, act on dialogue actions, sell into markets, send market screens and take bets.
 * Each handler reads and changes the player's components and may reply with a server-to-client
 * payload.
 */
package com.welnoza.bettormc.core;

import com.welnoza.bettormc.common.component.CroupierCompanionComponent;
import com.welnoza.bettormc.common.component.MarketsComponent;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.component.RentComponent;
import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.common.network.CraftOffTicketScreenS2CPayload;
import com.welnoza.bettormc.common.network.CroupierScreenS2CPayload;
import com.welnoza.bettormc.common.network.EndWagerS2CPayload;
import com.welnoza.bettormc.common.network.MakeBetC2SPayload;
import com.welnoza.bettormc.common.network.MarketScreenS2CPayload;
import com.welnoza.bettormc.common.network.MoneyS2CPayload;
import com.welnoza.bettormc.common.network.RequestMarketScreenC2SPayload;
import com.welnoza.bettormc.common.network.RevealCraftOffTicketSlotC2SPayload;
import com.welnoza.bettormc.common.network.SavelordDialogueActionC2SPayload;
import com.welnoza.bettormc.common.network.SavelordDialogueS2CPayload;
import com.welnoza.bettormc.common.network.SellC2SPayload;
import com.welnoza.bettormc.common.util.BetType;
import com.welnoza.bettormc.common.util.ModUtil;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_9129;

public interface ModNetworking {

    static void init() {
        // Payload types must be registered before they can be sent or received, so both directions
        // are done before any receiver is added.
        initS2C(PayloadTypeRegistry.playS2C());
        initC2S(PayloadTypeRegistry.playC2S());

        registerServerReceivers();
    }

    private static void initS2C(PayloadTypeRegistry<class_9129> registry) {
        registry.register(MoneyS2CPayload.ID, MoneyS2CPayload.CODEC);
        registry.register(CraftOffTicketScreenS2CPayload.ID, CraftOffTicketScreenS2CPayload.CODEC);
        registry.register(SavelordDialogueS2CPayload.ID, SavelordDialogueS2CPayload.CODEC);
        registry.register(MarketScreenS2CPayload.ID, MarketScreenS2CPayload.CODEC);
        registry.register(CroupierScreenS2CPayload.ID, CroupierScreenS2CPayload.CODEC);
        registry.register(EndWagerS2CPayload.ID, EndWagerS2CPayload.CODEC);
    }

    private static void initC2S(PayloadTypeRegistry<class_9129> registry) {
        registry.register(RevealCraftOffTicketSlotC2SPayload.ID, RevealCraftOffTicketSlotC2SPayload.CODEC);
        registry.register(SavelordDialogueActionC2SPayload.ID, SavelordDialogueActionC2SPayload.CODEC);
        registry.register(SellC2SPayload.ID, SellC2SPayload.CODEC);
        registry.register(RequestMarketScreenC2SPayload.ID, RequestMarketScreenC2SPayload.CODEC);
        registry.register(MakeBetC2SPayload.ID, MakeBetC2SPayload.CODEC);
    }

    private static void registerServerReceivers() {

        ServerPlayNetworking.registerGlobalReceiver(RevealCraftOffTicketSlotC2SPayload.ID, (payload, ctx) -> {
            class_3222 player = ctx.player();
            // Without a ticket component on the player's stack there is nothing to reveal, and the
            // request is dropped.
            CraftOffTicketComponent component = player.method_6047().method_58694(ModDataComponentTypes.CRAFT_OFF_TICKET);
            if(component == null)
                return;
            // Clamps the requested slot into 0 to 8, so 12 becomes 8 and -3 becomes 0.
            int slot = class_3532.method_15340(payload.slot(), 0, 8);
            // Only hidden slots are revealed, so a repeated request for an open slot does nothing.
            if(component.slots().get(slot) != CraftOffTicketComponent.Slot.HIDDEN)
                return;
            // withRevealedSlot returns the new component, which is written back to the stack and
            // then echoed to the client so the screen shows the updated slots.
            component = component.withRevealedSlot(slot, player.method_51469());
            player.method_6047().method_57379(ModDataComponentTypes.CRAFT_OFF_TICKET, component);
            ServerPlayNetworking.send(player, new CraftOffTicketScreenS2CPayload(component));
        });

        ServerPlayNetworking.registerGlobalReceiver(SavelordDialogueActionC2SPayload.ID, (payload, ctx) -> {
            // NONE has no case and does nothing. REQUEST_CROUPIER comes from the eighth intro line
            // and END from the last lose line.
            switch(payload.action()) {
                case SYNC_MONEY -> ServerPlayNetworking.send(ctx.player(), new MoneyS2CPayload(MoneyComponent.get(ctx.player()).getMoney()));
                case SYNC_RENT -> ModComponents.RENT.syncWith(ctx.player(), ctx.server().method_3845());
                case REQUEST_CROUPIER -> CroupierCompanionComponent.get(ctx.player()).setRequested(true);
                case END -> {
                    // A loss is only recorded when the balance is below zero; ending with zero or
                    // more money changes nothing.
                    if(MoneyComponent.get(ctx.player()).getMoney() < 0) {
                        RentComponent component = RentComponent.get(ctx.player());
                        component.setLoss(true);
                        // Schedules the disconnect 100 ticks past the world's time value, e.g.
                        // 5000 becomes 5100.
                        component.setDisconnectTime(ctx.player().method_51469().method_75260() + 100);
                    }
                }
            }
        });

        ServerPlayNetworking.registerGlobalReceiver(SellC2SPayload.ID, (payload, ctx) -> {
            MarketsComponent component = MarketsComponent.get(ctx.player());
            // Sales for items without a market are ignored.
            if(component.marketExists(payload.item()))
                component.sell(ctx.player(), payload.item(), payload.count());
        });

        ServerPlayNetworking.registerGlobalReceiver(RequestMarketScreenC2SPayload.ID, (payload, ctx) -> {
            MarketsComponent component = MarketsComponent.get(ctx.player());
            class_1792 item = payload.item();
            // No reply is sent for an item without a market.
            if(component.marketExists(item))
                ServerPlayNetworking.send(ctx.player(), new MarketScreenS2CPayload(item, component.getMarket(item)));
        });

        ServerPlayNetworking.registerGlobalReceiver(MakeBetC2SPayload.ID, (payload, ctx) -> {
            double wager = payload.wager();
            class_3222 player = ctx.player();
            // A zero, negative or not-a-number wager would add money or spoil it through
            // subtractMoney, so it is rejected first.
            if(!(wager > 0))
                return;
            MoneyComponent money = MoneyComponent.get(player);
            // A wager may equal the balance and leave 0, but one larger than the balance, such as
            // 60 against 50, is dropped before any money moves.
            if(money.getMoney() < wager)
                return;
            money.subtractMoney(wager);
            // Only bet types with a multiplier are recorded in the wager component; the money has
            // already been taken either way.
            if(payload.type().hasMultiplier())
                WagerComponent.get(player).update(payload.type(), payload.wager());
            if(payload.type() == BetType.CRAFT_OFF_TICKET) {
                class_1799 stack = ModItems.CRAFT_OFF_TICKET.method_7854();
                // The ticket carries the wager and is built by CraftOffTicketComponent.create from
                // player.method_59922().
                stack.method_57379(ModDataComponentTypes.CRAFT_OFF_TICKET, CraftOffTicketComponent.create(player.method_59922(), wager));
                ModUtil.giveItem(player, stack);
            }
        });
    }
}
