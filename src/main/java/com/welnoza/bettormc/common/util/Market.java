/*
 * Tracks one simulated price series together with a Trend and a sales count. Each update(random)
 * draws the next Trend by weights from Trend.getWeight, scales the current price by a sample from
 * that trend's volatility provider, and pushes the result onto the front of a list capped at
 * MAX_PRICE_HISTORY entries. getHigh, getLow and getPrice read that newest-first list, and CODEC
 * and PACKET_CODEC carry the list, trend and sales.
 */
package com.welnoza.bettormc.common.util;

import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;
import it.unimi.dsi.fastutil.doubles.DoubleList;

import java.util.List;

import net.minecraft.class_3532;
import net.minecraft.class_3542;
import net.minecraft.class_5819;
import net.minecraft.class_5861;
import net.minecraft.class_5863;
import net.minecraft.class_6012;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class Market {

    /**
     * 101 entries means the newest price plus 100 earlier ones.
     */
    public static final int MAX_PRICE_HISTORY = 101;
    /**
     * Saved data must hold between 1 and MAX_PRICE_HISTORY prices, which keeps getCurrentPrice's
     * non-empty precondition; a missing trend reads as STABLE and missing sales as 0.
     */
    public static final Codec<Market> CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.DOUBLE.listOf(1, MAX_PRICE_HISTORY).fieldOf("price").forGetter(Market::getPrices), Trend.CODEC.optionalFieldOf("trend", Trend.STABLE).forGetter(Market::getTrend), Codec.INT.optionalFieldOf("sales", 0).forGetter(Market::getSales)).apply(instance, (price, trend, sales) -> new Market(price, trend, sales)));
    /**
     * Network form of the same three fields in the same order, decoded through the private
     * constructor; the list codec is also given MAX_PRICE_HISTORY as its size argument.
     */
    public static final class_9139<ByteBuf, Market> PACKET_CODEC = class_9139.method_56436(class_9135.field_48553.method_56433(class_9135.method_58000(MAX_PRICE_HISTORY)), Market::getPrices, Trend.PACKET_CODEC, Market::getTrend, class_9135.field_48550, Market::getSales, Market::new);

    // Newest price first
    private final DoubleList price;
    /**
     * Replaced by each update(random) and by update(double, Trend), and passed to getWeight as the
     * current trend for the next draw.
     */
    private Trend trend;
    /**
     * Raises the BEAR and CRASH weights in getWeight and is cut to about three quarters on each
     * update(random).
     */
    private int sales;

    /**
     * Starts a history of exactly one price with a STABLE trend and no sales.
     */
    public Market(double price) {
        this.price = new DoubleArrayList();
        this.price.add(price);
        this.trend = Trend.STABLE;
        this.sales = 0;
    }

    private Market(List<Double> price, Trend trend, int sales) {
        // Copies the given list into a fresh DoubleArrayList, so later pushes and trims never
        // touch the caller's list.
        this.price = new DoubleArrayList(price);
        this.trend = trend;
        this.sales = sales;
    }

    public void update(class_5819 random) {
        class_6012.class_6006<Trend> builder = class_6012.method_66215();
        // The loop variable shadows the field, so this.trend is the current trend passed to every
        // getWeight call; from STABLE with no sales, STABLE weighs 200 against VOLATILE 20, BULL
        // 10, BOOM 1 and CRASH 1.
        for(Trend trend : Trend.values()) {
            builder.method_34975(trend, trend.getWeight(sales, this.trend));
        }
        this.trend = builder.method_34974().method_66216(random);
        // A volatility sample of 0.1 on a current price of 20 gives (1 + 0.1) * 20 = 22;
        // update(double, Trend) then stores the trend just drawn and pushes that price.
        update((1 + this.trend.volatility.method_33920(random)) * getCurrentPrice(), this.trend);
        // Sales decay only after the draw, so this round's weights still saw the full count; 10
        // sales become 10 * 0.75 = 7.5 before method_15375 turns it back into an int.
        if(sales > 0)
            sales = class_3532.method_15375(sales * 0.75F);
    }

    public void update(double price, Trend trend) {
        this.trend = trend;
        // The newest price goes to index 0, which getCurrentPrice and getPrice(0) read.
        this.price.addFirst(price);
        // Drops the oldest prices from the end until at most MAX_PRICE_HISTORY remain, so a full
        // history of 101 loses exactly one entry per push.
        while(this.price.size() > MAX_PRICE_HISTORY) {
            this.price.removeLast();
        }
    }

    public Trend getTrend() {
        return this.trend;
    }

    public void setTrend(Trend trend) {
        this.trend = trend;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    /**
     * Reads index 0, so it needs a non-empty history; CODEC's lower bound of 1 and the public
     * constructor both provide one.
     */
    public double getCurrentPrice() {
        return this.price.getFirst();
    }

    /**
     * Linear scan seeded with the current price, so it starts at index 1; a one-entry history
     * returns that entry.
     */
    public double getHigh() {
        double high = getCurrentPrice();
        for(int i = 1; i < price.size(); i++) {
            double value = price.getDouble(i);
            if(value > high) {
                high = value;
            }
        }
        return high;
    }

    /**
     * Same scan as getHigh, keeping the smallest value instead.
     */
    public double getLow() {
        double low = getCurrentPrice();
        for(int i = 1; i < price.size(); i++) {
            double value = price.getDouble(i);
            if(value < low) {
                low = value;
            }
        }
        return low;
    }

    public double getPrice(int i) {
        // Out-of-range indexes are clamped into 0..size-1 rather than thrown, so getPrice(-5)
        // gives the newest price and getPrice(500) the oldest kept one.
        return price.getDouble(class_3532.method_15340(i, 0, price.size() - 1));
    }

    public DoubleList getPrices() {
        // Returns the backing list itself, so edits by callers change this market's history and
        // are only trimmed to MAX_PRICE_HISTORY at the next update.
        return price;
    }

    /**
     * Each trend holds a name for CODEC and a float provider whose sample, in update(random),
     * becomes the fractional price change.
     */
    public enum Trend implements class_3542 {
        STABLE("stable", class_5861.method_33900(0.015F, 0.01F, -0.1F, 0.1F)),
        VOLATILE("volatile", class_5861.method_33900(0.015F, 0.05F, -0.25F, 0.25F)),
        BULL("bull", class_5861.method_33900(0.125F, 0.1F, -0.05F, 0.15F)),
        BEAR("bear", class_5861.method_33900(-0.125F, 0.1F, -0.15F, 0.05F)),
        BOOM("boom", class_5861.method_33900(0.25F, 0.15F, 0.15F, 0.5F)),
        CRASH("crash", class_5861.method_33900(-0.25F, 0.15F, -0.5F, -0.15F)),
        ;

        public static final Codec<Trend> CODEC = class_3542.method_28140(Trend::values);
        public static final class_9139<ByteBuf, Market.Trend> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());

        private final String name;
        private final class_5863 volatility;

        Trend(String name, class_5863 volatility) {
            this.name = name;
            this.volatility = volatility;
        }

        // The current trend is favoured to continue; downturns grow likelier with sales
        public int getWeight(int sales, Trend trend) {
            // The switch expression has a case for every constant, so adding a Trend does not
            // compile until it is given a weight here.
            return switch(this) {
                case STABLE -> trend == this ? 200 : 20;
                case VOLATILE -> trend == this ? 200 : 20;
                case BULL -> trend == this ? 150 : 10;
                // The BEAR bonus is method_15351(sales + 1) times 5; the + 1 keeps the argument at
                // 1 or more when sales is 0.
                case BEAR -> trend == this ? 150 : 10 + class_3532.method_15351(sales + 1) * 5;
                case BOOM -> trend == this ? 100 : 1;
                // With 99 sales and another current trend, CRASH weighs 1 plus method_15357 of
                // log10(100) * 5 = 10.0, i.e. 11, against 1 at zero sales, while BOOM stays at 1
                // whatever the sales.
                case CRASH -> trend == this ? 100 : 1 + class_3532.method_15357(Math.log10(sales + 1) * 5);
            };
        }

        @Override
        public String method_15434() {
            return this.name;
        }
    }
}
