/*
 * Holds the shared current bet on the scoreboard: a nullable BetType and a stake, saved and synced
 * through DATA_HELPER. update replaces both values and syncs at once through ModComponents.WAGER.
 * endWager announces the outcome to all players, pays out on success, and then clears the bet back
 * to null and 0 through update.
 */
package com.welnoza.bettormc.common.component;

import com.welnoza.bettormc.common.network.EndWagerS2CPayload;
import com.welnoza.bettormc.common.util.BetType;
import com.welnoza.bettormc.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class WagerComponent implements AutoSyncedComponent {
    private static final DataHelper<WagerComponent> DATA_HELPER = DataHelper.<WagerComponent>builder()
            .nullableField(BetType.CODEC, BetType.PACKET_CODEC, "bet")
            .apply(WagerComponent::getBetType, WagerComponent::setBetType)
            .doubleField("wager")
            .apply(0D, WagerComponent::getWager, WagerComponent::setWager)
            .build();
    private final class_269 scoreboard;
    private final @Nullable MinecraftServer server;
    private @Nullable BetType betType;
    private double wager;

    public WagerComponent(final class_269 scoreboard, final @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
    }

    public static WagerComponent get(class_269 scoreboard) {
        return ModComponents.WAGER.get(scoreboard);
    }

    public static WagerComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static WagerComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    /**
     * The setters do not sync on their own, so code that changes the fields directly must call
     * this afterwards.
     */
    public void sync() {
        ModComponents.WAGER.sync(this.scoreboard);
    }

    public void update(BetType betType, double wager) {
        this.setBetType(betType);
        this.setWager(wager);
        this.sync();
    }

    public void endWager(boolean success) {
        // The result packet is sent before the payout, so clients receive it before addMoney
        // broadcasts the new balance.
        if(this.server != null) {
            EndWagerS2CPayload payload = new EndWagerS2CPayload(success);
            PlayerLookup.all(this.server).forEach(player -> ServerPlayNetworking.send(player, payload));
        }
        // A payout needs all four conditions to hold, and the credit is stake times multiplier;
        // for example, 10 at 2.0 adds 20. The stake itself is not changed here.
        if(success && this.getWager() > 0 && this.getBetType() != null && this.getBetType().hasMultiplier()) {
            MoneyComponent.get(this.scoreboard).addMoney(this.getWager() * this.getBetType().getMultiplier());
        }
        // The bet is cleared and synced after a loss as well as after a win.
        this.update(null, 0);
    }

    public @Nullable BetType getBetType() {
        return betType;
    }

    public void setBetType(@Nullable BetType betType) {
        this.betType = betType;
    }

    public double getWager() {
        return wager;
    }

    public void setWager(double wager) {
        this.wager = wager;
    }

    @Override
    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
    }

    @Override
    public void writeData(class_11372 view) {
        DATA_HELPER.write(view, this);
    }

    @Override
    public void writeSyncPacket(class_9129 buf, class_3222 recipient) {
        // Every recipient gets the same data; the recipient argument is not used.
        DATA_HELPER.write(buf, this);
    }

    @Override
    public void applySyncPacket(class_9129 buf) {
        DATA_HELPER.read(buf, this);
    }
}
