/*
 * Rent schedule held on the shared scoreboard and advanced on server ticks. When the time of the
 * world found by field_25179 reaches nextPayment, it charges the current rent to MoneyComponent
 * and schedules the next payment one period later. If the balance is then negative, the lose
 * dialogue is sent; otherwise the rent is changed by a random SavelordDialogue.Rent and a dialogue
 * announcing it goes to every player. Once loss is set, a 100-tick countdown leads to
 * disconnecting every player. rent, nextPayment and loss are saved and synced, but disconnectTime
 * is not.
 */
package com.welnoza.bettormc.common.component;

import com.welnoza.bettormc.common.network.SavelordDialogueS2CPayload;
import com.welnoza.bettormc.common.util.SavelordDialogue;
import com.welnoza.bettormc.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.List;
import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_12331;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class RentComponent implements AutoSyncedComponent, ServerTickingComponent {
    private static final class_2561 GAME_OVER_TEXT = class_2561.method_43471("menu.disconnect.game_over");
    private static final double STARTING_RENT = 100D;
    /**
     * The first charge happens at time 24000; each later charge adds getPeriod.
     */
    private static final long FIRST_PAYMENT = 24000L;
    private static final DataHelper<RentComponent> DATA_HELPER = DataHelper.<RentComponent>builder()
            .doubleField("rent")
            .apply(STARTING_RENT, RentComponent::getRent, (component, amount) -> component.rent = amount)
            .longField("next_payment")
            .apply(FIRST_PAYMENT, RentComponent::getNextPayment, (component, nextPayment) -> component.nextPayment = nextPayment)
            .booleanField("loss")
            .apply(false, RentComponent::isLoss, RentComponent::setLoss)
            .build();
    private final class_269 scoreboard;
    private final @Nullable MinecraftServer server;
    private double rent = STARTING_RENT;
    private long nextPayment = FIRST_PAYMENT;
    private boolean loss;
    /**
     * This value is not saved, so after a reload with loss set, the get-out text and the countdown
     * start over.
     */
    private long disconnectTime;

    public RentComponent(final class_269 scoreboard, final @Nullable MinecraftServer server) {
        this.scoreboard = scoreboard;
        this.server = server;
    }

    public static RentComponent get(class_269 scoreboard) {
        return ModComponents.RENT.get(scoreboard);
    }

    public static RentComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static RentComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    public double getRent() {
        return this.rent;
    }

    public void setRent(double amount) {
        this.rent = amount;
    }

    public long getNextPayment() {
        return this.nextPayment;
    }

    public void setNextPayment(long nextPayment) {
        this.nextPayment = nextPayment;
    }

    public boolean isLoss() {
        return this.loss;
    }

    public void setLoss(boolean loss) {
        this.loss = loss;
    }

    public void setDisconnectTime(long disconnectTime) {
        this.disconnectTime = disconnectTime;
    }

    @Override
    public void serverTick() {
        // Fails at once if the component is ticked without a server.
        Objects.requireNonNull(this.server);
        class_3218 world = this.server.method_3847(class_1937.field_25179);
        if (world == null) return;
        if (world.method_8532() >= this.nextPayment) {
            MoneyComponent moneyComponent = MoneyComponent.get(this.scoreboard);
            moneyComponent.subtractMoney(this.rent);
            // nextPayment is advanced before the balance check, so the same payment is never
            // charged twice; a stale nextPayment catches up with one charge per tick.
            this.nextPayment += this.getPeriod();
            if (moneyComponent.getMoney() < 0) {
                SavelordDialogueS2CPayload payload = new SavelordDialogueS2CPayload(SavelordDialogue.LOSE_TEXTS);
                PlayerLookup.all(this.server).forEach(player -> ServerPlayNetworking.send(player, payload));
                // This branch leaves the rent unchanged and does not set loss itself.
                return;
            } else {
                // The old rent is kept so the change message can compare the new value with it.
                double prev = this.rent;
                SavelordDialogue.Rent rent = SavelordDialogue.getRent(world.field_9229, this.rent);
                // For example, rent 100 with a multiplying change of 1.5 becomes 150, while an
                // additive change of 20 makes it 120.
                this.rent = rent.multiply() ? this.rent * rent.change() : this.rent + rent.change();
                // The final entry pairs the rent-change text with the SYNC_RENT action.
                SavelordDialogueS2CPayload payload = new SavelordDialogueS2CPayload(List.of(
                        new SavelordDialogue.Entry(SavelordDialogue.getGreeting(world.field_9229)),
                        new SavelordDialogue.Entry(rent.text()),
                        new SavelordDialogue.Entry(SavelordDialogue.rentChange(this.rent, prev), SavelordDialogue.Action.SYNC_RENT)
                ));
                PlayerLookup.all(this.server).forEach(player -> ServerPlayNetworking.send(player, payload));
            }
        }
        if (this.isLoss()) {
            // A disconnectTime of zero or less means no countdown is running yet; the deadline is
            // 100 ahead on the method_75260 clock, not the method_8532 value used for payments.
            if (this.disconnectTime <= 0) {
                this.disconnectTime = world.method_75260() + 100;
                SavelordDialogueS2CPayload payload = SavelordDialogueS2CPayload.ofTexts(List.of(SavelordDialogue.GET_OUT_TEXT));
                PlayerLookup.all(this.server).forEach(player -> ServerPlayNetworking.send(player, payload));
            } else if (this.disconnectTime < world.method_75260()) {
                PlayerLookup.all(this.server).forEach(player -> player.field_13987.method_52396(GAME_OVER_TEXT));
            }
        }
    }

    private int getPeriod() {
        // Falls back to 24000 when there is no server, or when the registry, the timeline entry or
        // its value is absent.
        if (this.server == null) return 24000;
        return this.server.method_30611().method_46759(class_7924.field_64476)
                .flatMap(registry -> registry.method_46746(class_12331.field_64405))
                .flatMap(timeline -> timeline.comp_349().method_76484())
                .orElse(24000);
    }

    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
    }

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
