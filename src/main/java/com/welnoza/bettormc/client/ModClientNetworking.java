/*
 * Registers one global client receiver for each server-to-client payload. Each receiver turns its
 * payload into a HUD update or a screen change, reading the player, client and current screen from
 * the packet context.
 */
package com.welnoza.bettormc.client;

import com.welnoza.bettormc.client.hud.MoneyHud;
import com.welnoza.bettormc.client.hud.SavelordDialogueHud;
import com.welnoza.bettormc.client.hud.WagerHud;
import com.welnoza.bettormc.client.screen.CraftOffTicketScreen;
import com.welnoza.bettormc.client.screen.CroupierHomeScreen;
import com.welnoza.bettormc.client.screen.MarketScreen;
import com.welnoza.bettormc.client.screen.MarketsScreen;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.network.CraftOffTicketScreenS2CPayload;
import com.welnoza.bettormc.common.network.CroupierScreenS2CPayload;
import com.welnoza.bettormc.common.network.EndWagerS2CPayload;
import com.welnoza.bettormc.common.network.MarketScreenS2CPayload;
import com.welnoza.bettormc.common.network.MoneyS2CPayload;
import com.welnoza.bettormc.common.network.SavelordDialogueS2CPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_437;

public interface ModClientNetworking {

    static void init() {
        ClientPlayNetworking.registerGlobalReceiver(MoneyS2CPayload.ID, (payload, ctx) -> {
            MoneyComponent component = MoneyComponent.get(ctx.player());
            // The difference is taken against the stored value before that value is overwritten,
            // so the popup shows the change: stored 100, received 150 gives +50. Swapping these
            // two lines would always yield zero, which MoneyHud drops.
            MoneyHud.INSTANCE.onMoneyChanged(payload.money() - component.getMoney());
            component.setMoney(payload.money());
        });

        ClientPlayNetworking.registerGlobalReceiver(CraftOffTicketScreenS2CPayload.ID, (payload, ctx) -> {
            class_437 currentScreen = ctx.client().field_1755;
            // An already open ticket screen is updated in place instead of being replaced, so its
            // own state survives a refresh; any other screen is replaced by a new ticket screen.
            if(currentScreen instanceof CraftOffTicketScreen screen)
                screen.setComponent(payload.component());
            else
                ctx.client().method_1507(new CraftOffTicketScreen(payload.component()));
        });

        ClientPlayNetworking.registerGlobalReceiver(SavelordDialogueS2CPayload.ID, (payload, ctx) -> {
            SavelordDialogueHud.INSTANCE.update(payload.entries());
        });

        ClientPlayNetworking.registerGlobalReceiver(MarketScreenS2CPayload.ID, (payload, ctx) -> {
            // The croupier is carried over only when the market list screen is currently open;
            // otherwise the market screen is built with null.
            CroupierEntity croupierEntity = ctx.client().field_1755 instanceof MarketsScreen screen ? screen.getCroupier() : null;
            ctx.client().method_1507(new MarketScreen(payload.item(), payload.market(), croupierEntity));
        });

        ClientPlayNetworking.registerGlobalReceiver(CroupierScreenS2CPayload.ID, (payload, ctx) -> {
            // The id is looked up in the player's current world; if it does not resolve to a
            // croupier, for example because that entity is not loaded on this client, the packet
            // is ignored.
            class_1297 entity = ctx.player().method_73183().method_8469(payload.id());
            if(entity instanceof CroupierEntity croupierEntity)
                ctx.client().method_1507(new CroupierHomeScreen(croupierEntity));
        });

        ClientPlayNetworking.registerGlobalReceiver(EndWagerS2CPayload.ID, (payload, ctx) -> {
            WagerHud.INSTANCE.endWager(payload.success());
        });
    }

}
