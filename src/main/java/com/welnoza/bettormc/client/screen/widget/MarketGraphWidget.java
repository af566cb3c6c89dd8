/*
 * Draws a market's price history as bars on a 300-pixel-wide widget over a translucent backdrop,
 * scaling every price into the range between the lowest and highest price seen, widened by 5% of
 * that spread. Each neighbouring pair of prices becomes one 2-pixel-wide bar, placed leftward from
 * the edge given by method_55442, and its colour depends on which of the pair is higher. On every
 * draw the tooltip is rebuilt from the price under the cursor, so it follows the mouse without any
 * hover handling.
 */
package com.welnoza.bettormc.client.screen.widget;

import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.common.util.ModUtil;

import it.unimi.dsi.fastutil.doubles.DoubleList;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_6382;
import net.minecraft.class_7919;

public class MarketGraphWidget extends class_339 {
    private final Market market;

    public MarketGraphWidget(int x, int y, int height, Market market) {
        super(x, y, 300, height, class_2561.method_43473());
        this.market = market;
        this.field_22763 = false;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(method_46426(), method_46427(), method_55442(), method_55443(), 0x88000000);
        double min = Double.MAX_VALUE, max = Double.MIN_VALUE;
        DoubleList prices = market.getPrices();
        for(int i = 0; i < prices.size(); i++) {
            double price = prices.getDouble(i);
            if(price < min) {
                min = price;
            }
            if(price > max) {
                max = price;
            }
        }
        // Widening by 5% of the spread keeps the extremes off the widget's edges; prices from 90
        // to 110 give a margin of 1 and a scale of 89 to 111. If all prices are equal the margin
        // is 0 and min equals max.
        double margin = (max - min) * 0.05;
        min -= margin;
        max += margin;
        for(int i = 0; i < prices.size() - 1; i++) {
            double price = prices.getDouble(i);
            double prevPrice = prices.getDouble(i + 1);
            // Pair i spans x1 = method_55442() - 3(i + 1) to x1 + 2, a 2-pixel bar with a 1-pixel
            // gap, so index 0 sits at that edge and later indices move left; pair 99 reaches 300
            // pixels in, the full widget width.
            int x1 = method_55442() - 3 * (i + 1);
            int x2 = x1 + 2;
            // Both ends of the bar go through the same method_33722 mapping, using the widened min
            // and max and the widget's vertical bounds.
            int y1 = (int)class_3532.method_33722(price, min, max, method_55443(), method_46427());
            int y2 = (int)class_3532.method_33722(prevPrice, min, max, method_55443(), method_46427());
            int color = 0xff88ff88;
            // Equal rows would make a zero-height fill, so one end is pushed a pixel: y2 down with
            // the alternate colour when price is below prevPrice, otherwise y1 up with the default
            // colour.
            if(y2 == y1) {
                if(price < prevPrice) {
                    color = 0xffff8888;
                    y2++;
                } else {
                    y1--;
                }
            } else if(y2 < y1) {
                int temp = y1;
                y1 = y2;
                y2 = temp;
                color = 0xffff8888;
            }
            context.method_25294(x1, y1, x2, y2, color);
        }
        // mouseX + 1.5 runs through method_33722 between method_55442 and method_46426 with 0 and
        // 100, and the result is cut to an int before market.getPrice, so the tooltip is replaced
        // every frame with the price for that index.
        double price = market.getPrice((int)class_3532.method_33722(mouseX + 1.5, method_55442(), method_46426(), 0, 100));
        this.method_47400(class_7919.method_47407(ModUtil.moneyText(price, true)));
    }

    @Override
    protected void method_47399(class_6382 builder) {

    }
}
