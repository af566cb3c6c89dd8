/*
 * Holds one shared balance on the scoreboard, which is saved and synced through DATA_HELPER. Every
 * change goes through setMoney, which, when a server is present, pushes the new balance to all
 * connected players as a MoneyS2CPayload. addMoney and subtractMoney are read-modify-write
 * wrappers over setMoney.
 */
package com.welnoza.bettormc.common.component;

import com.welnoza.bettormc.common.network.MoneyS2CPayload;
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

public class MoneyComponent implements AutoSyncedComponent {
    private static final DataHelper<MoneyComponent> DATA_HELPER = DataHelper.<MoneyComponent>builder()
            .doubleField("money")
            .apply(0D, MoneyComponent::getMoney, (component, money) -> component.money = money)
            .build();
    private final class_269 scoreboard;
    private final @Nullable MinecraftServer server;
    /**
     * There is no lower bound, so subtractMoney can take the balance below zero, which
     * RentComponent checks for after charging rent.
     */
    private double money;

    public MoneyComponent(final class_269 scoreboard, final @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
    }

    public double getMoney() {
        return this.money;
    }

    public static MoneyComponent get(class_269 scoreboard) {
        return ModComponents.MONEY.get(scoreboard);
    }

    public static MoneyComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static MoneyComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    public void setMoney(double money) {
        this.money = money;

        // With a null server the value is only stored and no packet is sent.
        if(this.server != null) {
            MoneyS2CPayload payload = new MoneyS2CPayload(this.getMoney());
            PlayerLookup.all(this.server).forEach(player -> ServerPlayNetworking.send(player, payload));
        }
    }

    public void addMoney(double money) {
        // For example, a balance of 40 followed by addMoney(15) stores and broadcasts 55.
        this.setMoney(this.getMoney() + money);
    }

    public void subtractMoney(double money) {
        this.setMoney(this.getMoney() - money);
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
        // Every recipient gets the same balance; the recipient argument is not used.
        DATA_HELPER.write(buf, this);
    }

    @Override
    public void applySyncPacket(class_9129 buf) {
        DATA_HELPER.read(buf, this);
    }
}
