/*
 * Price table held on the scoreboard, with one Market per item, created lazily with its starting
 * price from INITIAL_PRICES. It is saved together with the next update time through DATA_HELPER.
 * On each tick, it compares the time of the world looked up by field_25179 against nextUpdate.
 * When an update is due, it seeds the listed items into an empty table, moves nextUpdate forward
 * by 1000, and updates every market with that world's random source. sell removes items from the
 * player's inventory and credits MoneyComponent at the current price, recording the count on the
 * market.
 */
package com.welnoza.bettormc.common.component;

import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.Reference2DoubleArrayMap;
import it.unimi.dsi.fastutil.objects.Reference2DoubleMap;
import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;
import java.util.Objects;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.tick.ServerTickingComponent;

public class MarketsComponent implements ServerTickingComponent {
    /**
     * next_update defaults to 0, so a fresh table runs its first update on the first tick that
     * finds the world.
     */
    private static final DataHelper<MarketsComponent> DATA_HELPER = DataHelper.<MarketsComponent>builder()
            .mapField(Codec.unboundedMap(class_7923.field_41178.method_39673(), Market.CODEC), "markets")
            .apply(component -> component.markets)
            .longField("next_update")
            .apply(0L, MarketsComponent::getNextUpdate, MarketsComponent::setNextUpdate)
            .build();
    /**
     * Only these keys are seeded by serverTick; any other item gets a market, priced at 1.0, only
     * when getMarket is called for it.
     */
    private static final Reference2DoubleMap<class_1792> INITIAL_PRICES = class_156.<Reference2DoubleMap<class_1792>>method_654(
            new Reference2DoubleArrayMap<>(),
            map -> {
                map.put(class_1802.field_22020, 100D);
                map.put(class_1802.field_8477, 30D);
                map.put(class_1802.field_8695, 15D);
                map.put(class_1802.field_8687, 5D);
                map.put(class_1802.field_8620, 5D);
                map.put(class_1802.field_27022, 1D);
                map.put(class_1802.field_8759, 0.5D);
                map.put(class_1802.field_8713, 0.5D);
                map.put(class_1802.field_8861, 0.25D);
                map.put(class_1802.field_8179, 0.25D);
                map.put(class_1802.field_8567, 0.25D);
                map.put(class_1802.field_8186, 0.25D);
                map.put(class_1802.field_8279, 0.5D);
                map.put(class_1802.field_8046, 0.35D);
                map.put(class_1802.field_8389, 0.35D);
                map.put(class_1802.field_8726, 0.35D);
                map.put(class_1802.field_8504, 0.35D);
                map.put(class_1802.field_8429, 0.25D);
            }
    );
    private final @Nullable MinecraftServer server;
    private final Map<class_1792, Market> markets = new Reference2ObjectOpenHashMap<>();
    private long nextUpdate;

    public MarketsComponent(@Nullable MinecraftServer server) {
        this.server = server;
    }

    public static MarketsComponent get(class_269 scoreboard) {
        return ModComponents.MARKETS.get(scoreboard);
    }

    public static MarketsComponent get(class_1937 world) {
        return get(world.method_8428());
    }

    public static MarketsComponent get(class_1297 entity) {
        return get(entity.method_73183());
    }

    @Override
    public void serverTick() {
        // Fails at once if the component is ticked without a server.
        Objects.requireNonNull(server);
        class_3218 world = server.method_3847(class_1937.field_25179);
        if (world == null || world.method_8532() < this.nextUpdate) return;
        if (this.markets.isEmpty()) {
            INITIAL_PRICES.keySet().forEach(this::getMarket);
        }
        // nextUpdate advances from its stored value rather than from the current time, so a stale
        // value catches up with one update per tick. For example, with nextUpdate 0 and time 2500,
        // updates run at 0, 1000 and 2000 over three ticks.
        this.nextUpdate += 1000L;
        this.markets.values().forEach(market -> market.update(world.field_9229));
    }

    public Market getMarket(class_1792 item) {
        // Because getMarket creates entries, calling it adds a saved market for a new item,
        // whereas marketExists only checks.
        return this.markets.computeIfAbsent(item, i -> new Market(INITIAL_PRICES.getOrDefault(i, 1.0D)));
    }

    public boolean marketExists(class_1792 item) {
        return this.markets.containsKey(item);
    }

    public void sell(class_3222 player, class_1792 item, int count) {
        Market market = this.getMarket(item);
        // sold is the number actually removed, which can be less than count, and only that number
        // is paid and recorded.
        int sold = player.method_31548().method_29280(stack -> stack.method_31574(item), count, player.field_7498.method_29281());
        if (sold > 0) {
            // The price is read before the sale is recorded; for example, a price of 5 with 3
            // items removed credits 15.
            double price = market.getCurrentPrice() * sold;
            MoneyComponent.get(player).addMoney(price);
            market.setSales(market.getSales() + sold);
        }
    }

    public long getNextUpdate() {
        return this.nextUpdate;
    }

    public void setNextUpdate(long nextUpdate) {
        this.nextUpdate = nextUpdate;
    }

    public void reset() {
        // Only the markets are cleared; nextUpdate is kept, so reseeding waits for the next due
        // update.
        this.markets.clear();
    }

    public void readData(class_11368 view) {
        DATA_HELPER.read(view, this);
    }

    public void writeData(class_11372 view) {
        DATA_HELPER.write(view, this);
    }
}
