/*
 * Lets the player pick a bet type from a scrolling list and type a wager, then sends both to the
 * server and closes. The Proceed button starts inactive and only turns on once a list button sets
 * selectedType, while makeBet also returns early when nothing is selected. The wager field's
 * listener copies only values of at least 0.01 into this.wager, which is what gets sent. Back
 * reopens CroupierHomeScreen for the same croupier.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.network.MakeBetC2SPayload;
import com.welnoza.bettormc.common.util.BetType;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.core.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_5244;
import net.minecraft.class_5819;
import net.minecraft.class_6379;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

import org.jspecify.annotations.Nullable;

public class BetsScreen extends BaseScreen {
    private static final class_2561 WAGER_TEXT = class_2561.method_43471("menu.bets.wager");
    
    private final CroupierEntity croupier;
    private final List<class_4185> betTypeButtons = new ObjectArrayList<>();
    private class_4185 proceedWidget;
    private class_342 wagerWidget;
    
    private final class_5819 random = class_5819.method_43047();
    /**
     * Null until a list button is clicked; makeBet does nothing while it is null.
     */
    private @Nullable BetType selectedType;
    private double wager;
    
    public BetsScreen(CroupierEntity croupier) {
        this.croupier = croupier;
        // The screen's own client is set only at init, so the world comes from the running client.
        class_310 client = class_310.method_1551();
        // When the random float is under 0.1 and a world is loaded, the starting wager is the
        // whole balance from MoneyComponent, otherwise 5.
        this.wager = this.random.method_43057() < 0.1f && client.field_1687 != null ?
                MoneyComponent.get(client.field_1687).getMoney() : 5.0d;
    }
    
    @Override
    protected void method_25426() {
        // Widgets sit just right of centre, starting 80 above it: the list fills 156x150 from (x,
        // y), and both bottom buttons sit 153 below y.
        int x = this.field_22789 / 2 + 1;
        int y = this.field_22790 / 2 - 80;
        
        this.betTypeButtons.clear();
        this.method_37063(new BetEntryListWidget(156, 150, x, y));
        this.proceedWidget = this.method_37063(class_4185.method_46430(class_5244.field_24338, button -> this.makeBet())
                .method_46434(x, y + 153, 72, 20).method_46431());
        // Starts inactive; select turns it on after the first pick.
        this.proceedWidget.field_22763 = false;
        
        this.method_37063(class_4185.method_46430(class_5244.field_24335, button -> this.field_22787.method_1507(new CroupierHomeScreen(this.croupier)))
                .method_46434(x + 78, y + 153, 72, 20).method_46431());
        this.method_37063(new class_7842(x, y - 25, 72, 20, WAGER_TEXT, this.field_22793));
        this.wagerWidget = this.method_37063(new class_342(this.field_22793, x + 78, y - 25, 72, 20, class_2561.method_43473()));
        // Prefills the field with the starting wager; -1 is the colour also used for accepted
        // input, and -65536 is used for rejected input.
        this.wagerWidget.method_1852(ModUtil.format(this.wager));
        this.wagerWidget.method_1868(-1);
        this.wagerWidget.method_1863(value -> {
            double wager;
            try {
                wager = Double.parseDouble(value);
            } catch(NumberFormatException ignored) {
                wager = -1;
            }
            
            // Anything under 0.01, including empty or non-numeric text and NaN, only recolours the
            // field. this.wager keeps the last accepted value, so typing 0.001 after 5 still bets 5.
            if(!(wager >= 0.01)) {
                this.wagerWidget.method_1868(-65536);
            } else {
                this.wager = wager;
                this.wagerWidget.method_1868(-1);
            }
        });
    }
    
    /**
     * Plays the purchase sound, sends the selected type with the last accepted wager, then closes
     * the screen.
     */
    private void makeBet() {
        if(this.selectedType == null) return;
        
        // Pitch spans 0.95 up to just under 1.05, e.g. a random 0.5 gives 1.0.
        float pitch = this.random.method_43057() * 0.1f + 0.95f;
        this.field_22787.method_1483().method_4873(class_1109.method_4758(ModSounds.UI_PURCHASE, pitch));
        
        ClientPlayNetworking.send(new MakeBetC2SPayload(this.selectedType, this.wager));
        this.method_25419();
    }
    
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        // Draws the croupier over the background, left of the widgets.
        CroupierHomeScreen.drawCroupier(this.croupier, context, mouseX, mouseY);
    }
    
    /**
     * Holds one row per BetType, 21 high, each wrapping a button whose tooltip shows the
     * multiplier when the type has one.
     */
    public class BetEntryListWidget extends class_4265<BetEntryListWidget.BetEntry> {
        public BetEntryListWidget(int width, int height, int x, int y) {
            super(BetsScreen.this.field_22787, width, height, y, 21);
            this.method_46421(x);
            
            for (BetType type : BetType.values()) {
                // GAIN_SUBSCRIBER is never offered as a row.
                if(type == BetType.GAIN_SUBSCRIBER) continue;
                this.method_25321(new BetEntry(class_4185.method_46430(type.getTitle(), button -> this.select(button, type))
                        .method_46436(type.hasMultiplier() ?
                                class_7919.method_47407(class_2561.method_43469("menu.bets.multiplier", type.getMultiplier())) : null).method_46431()));
            }
        }
        
        /**
         * Makes only the clicked button inactive and every other row's button active again, so the
         * chosen type appears greyed out, then enables Proceed.
         */
        private void select(class_4185 button, BetType betType) {
            for (BetEntry entry : this.method_25396()) {
                entry.button.field_22763 = entry.button != button;
                BetsScreen.this.selectedType = betType;
            }
            BetsScreen.this.proceedWidget.field_22763 = true;
        }
        
        @Override
        protected int method_65507() {
            return this.method_55442() - 6;
        }
        
        @Override
        public @Nullable class_364 method_25399() {
            return super.method_25336();
        }
        
        /**
         * Wraps a single button and reports it as its only child in both child lists.
         */
        public class BetEntry extends class_4265.class_4266<BetEntry> {
            private final class_4185 button;
            
            public BetEntry(class_4185 button) {
                this.button = button;
            }
            
            @Override
            public List<? extends class_6379> method_37025() {
                return List.of(this.button);
            }
            
            @Override
            public List<? extends class_364> method_25396() {
                return List.of(this.button);
            }
            
            @Override
            public void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks) {
                // Moves the button to the row's current position on every draw, 32 right and 2 up,
                // so it follows the row wherever the list puts it.
                this.button.method_48229(this.method_46426() + 32, this.method_46427() - 2);
                this.button.method_25394(context, mouseX, mouseY, deltaTicks);
            }
        }
    }
}
