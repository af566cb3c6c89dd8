/*
 * Shows one item's market: a price graph, three buttons, the player's held count and money, and
 * current, high and low prices. Selling plays a sound and sends SellC2SPayload with the item and a
 * count; "sell all" counts the item across the player's stacks at click time. Cancel goes back to
 * MarketsScreen when a croupier opened the screen, otherwise it just closes.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.client.hud.MoneyHud;
import com.welnoza.bettormc.client.screen.widget.MarketGraphWidget;
import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.network.SellC2SPayload;
import com.welnoza.bettormc.common.util.Market;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.core.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_156;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_5244;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.jspecify.annotations.Nullable;

public class MarketScreen extends BaseScreen {
    private static final class_2561 SELL_ONE_TEXT = class_2561.method_43471("menu.market.sell_one");
    private static final class_2561 SELL_ALL_TEXT = class_2561.method_43471("menu.market.sell_all");
    private static final class_2561 CURRENT_PRICE_TEXT = class_2561.method_43471("menu.market.current_price");
    private static final class_2561 HIGH_TEXT = class_2561.method_43471("menu.market.high");
    private static final class_2561 LOW_TEXT = class_2561.method_43471("menu.market.low");
    
    
    private final class_1792 item;
    /**
     * Built once from the item and used only as the icon.
     */
    private final class_1799 stack;
    private final Market market;
    /**
     * Null when no croupier opened the screen; cancel then closes instead of going back.
     */
    private final @Nullable CroupierEntity croupier;
    private final class_5819 random = class_5819.method_43047();
    
    public MarketScreen(class_1792 item, Market market, @Nullable CroupierEntity croupier) {
        this.item = item;
        this.stack = this.item.method_7854();
        this.market = market;
        this.croupier = croupier;
    }
    
    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 150;
        int y = this.field_22790 / 2 - 50;
        
        this.method_37063(new MarketGraphWidget(x, y - 50, 100, this.market));
        
        List<class_4185.class_7840> builders = new ArrayList<>();
        builders.add(class_4185.method_46430(SELL_ONE_TEXT, button -> this.sell(1)));
        // Counts held items when clicked, not when the screen is built.
        builders.add(class_4185.method_46430(SELL_ALL_TEXT, button -> this.sell(this.getHeldItemCount())));
        builders.add(class_4185.method_46430(class_5244.field_24335, button -> this.cancel()));
        // With chance 0.25 the list is passed with the random to class_156.method_43028 before
        // layout, which can change the button order.
        if(this.random.method_43057() < 0.25f) class_156.method_43028(builders, this.random);
        for (int i = 0; i < builders.size(); i++) {
            // Buttons are 98 wide at 101 px steps, so the third starts at x + 202.
            this.method_37063(builders.get(i).method_46434(x + i * 101, y + 51, 98, 20).method_46431());
        }
    }
    
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        class_638 world = this.field_22787.field_1687;
        // Nothing past the background is drawn without a world, since the money lookup needs one.
        if(world == null) return;
        
        // Right-aligns the counts to a column 150 right of centre.
        int x = context.method_51421() / 2 + 150;
        int y = context.method_51443() / 2 + 20;
    
        String heldCountText = String.valueOf(this.getHeldItemCount());
        context.method_51427(this.stack, x - 16, y);
        // Right-aligns the count just left of the 16 px item icon.
        context.method_51433(this.field_22793, heldCountText,
                x - this.field_22793.method_1727(heldCountText) - 16, y + 5, -1, true);
        
        String moneyText = ModUtil.format(MoneyComponent.get(world).getMoney());
        // The money icon sits 10 px left of the right-aligned balance.
        context.method_52706(class_10799.field_56883, MoneyHud.MONEY_TEXTURE,
                x - this.field_22793.method_1727(moneyText) - 10, y + 15, 9, 9);
        context.method_51433(this.field_22793, moneyText,
                x - this.field_22793.method_1727(moneyText), y + 16, -1, true);
        
        // Moves to 150 left of centre, the graph's left edge, for the price labels.
        x -= 300;
        
        context.method_51439(this.field_22793, CURRENT_PRICE_TEXT, x, y + 5, -1, true);
        context.method_51439(this.field_22793, HIGH_TEXT, x, y + 15, -1, true);
        context.method_51439(this.field_22793, LOW_TEXT, x, y + 25, -1, true);
        
        // Values start one pixel past the widest label, after a 10 px money icon column.
        x += 1 + Math.max(Math.max(this.field_22793.method_27525(CURRENT_PRICE_TEXT), this.field_22793.method_27525(HIGH_TEXT)), this.field_22793.method_27525(LOW_TEXT));
        for (int i = 0; i < 3; i++) {
            context.method_52706(class_10799.field_56883, MoneyHud.MONEY_TEXTURE, x, y + 4 + i * 10, 9, 9);
        }
        
        x += 10;
        context.method_51433(this.field_22793, ModUtil.format(this.market.getCurrentPrice()), x, y + 5, -1, true);
        context.method_51433(this.field_22793, ModUtil.format(this.market.getHigh()), x, y + 15, -1, true);
        context.method_51433(this.field_22793, ModUtil.format(this.market.getLow()), x, y + 25, -1, true);
    }
    
    private void cancel() {
        if(this.croupier == null) this.method_25419();
        else this.field_22787.method_1507(new MarketsScreen(this.croupier));
    }
    
    private void sell(int amount) {
        this.playPurchaseSound();
        ClientPlayNetworking.send(new SellC2SPayload(this.item, amount));
    }
    
    private void playPurchaseSound() {
        // Pitch spans 0.95 up to just under 1.05.
        float pitch = this.random.method_43057() * 0.1f + 0.95f;
        this.field_22787.method_1483().method_4873(class_1109.method_4758(ModSounds.UI_PURCHASE, pitch));
    }
    
    private int getHeldItemCount() {
        // Returns 0 when no player exists.
        if(this.field_22787.field_1724 == null) return 0;
        class_746 player = this.field_22787.field_1724;
        
        int count = 0;
        // Adds every main-inventory stack that matches the item.
        for (class_1799 stack : player.method_31548()) {
            if(!stack.method_31574(this.item)) continue;
            count += stack.method_7947();
        }
        
        // Also counts stacks from method_29281 of field_7498, and below its method_34255 stack, so
        // the total covers more than the main inventory.
        for (class_1799 stack : player.field_7498.method_29281()) {
            if(!stack.method_31574(this.item)) continue;
            count += stack.method_7947();
        }
        
        if(player.field_7498.method_34255().method_31574(this.item)) {
            count += player.field_7498.method_34255().method_7947();
        }
        return count;
    }
}
