/*
 * Shows a scratch ticket: nine hidden stacks in a 3x3 grid, plus a result stack, under a 50x50
 * cover texture from CraftOffTextureManager that left-button drags scratch away. A drag passes its
 * segment to the texture manager and sets hasScratched; the next tick then asks the server to
 * reveal the first HIDDEN slot whose cover opacity has dropped to 0.667 or below. setComponent
 * swaps in new ticket data and refreshes the reward line, whose tooltip lists the reward for each
 * ingredient count scaled by the wager.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.client.texture.CraftOffTextureManager;
import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.common.network.RevealCraftOffTicketSlotC2SPayload;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.core.ModInit;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_11876;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_7919;
import net.minecraft.class_7940;

public class CraftOffTicketScreen extends BaseScreen {
    public static final String INSTRUCTIONS_TRANSLATION_KEY = "bettormc.screen.craft_off_ticket.instructions";
    public static final String INGREDIENT_TRANSLATION_KEY = "bettormc.screen.craft_off_ticket.ingredient";
    public static final String INGREDIENTS_TRANSLATION_KEY = "bettormc.screen.craft_off_ticket.ingredients";
    public static final String REWARDS_TRANSLATION_KEY = "bettormc.screen.craft_off_ticket.rewards";
    
    private static final class_2583 STYLE = class_2583.field_24360.method_27706(class_124.field_1063).method_75861();
    /**
     * Reward line uses STYLE with method_30938(true) applied on top.
     */
    private static final class_2583 REWARD_STYLE = STYLE.method_30938(true);
    private static final class_2561 INSTRUCTIONS_TEXT = class_2561.method_43471(INSTRUCTIONS_TRANSLATION_KEY).method_10862(STYLE);
    
    private static final class_2960 BACKGROUND_TEXTURE = ModInit.id("craft_off_ticket_background");
    private static final class_2960 CRAFTING_TEXTURE = ModInit.id("craft_off_ticket_crafting");
    
    
    /**
     * Not final: setComponent replaces it while the screen stays open.
     */
    private CraftOffTicketComponent component;
    private class_7940 rewardWidget;
    /**
     * Set by drags and cleared by the tick, so slot checks run at most once per tick however many
     * drag events arrive.
     */
    private boolean hasScratched;
    
    public CraftOffTicketScreen(CraftOffTicketComponent component) {
        this.component = component;
        // Prepares the cover texture from the ticket before any drawing or scratching.
        CraftOffTextureManager.INSTANCE.initializeTexture(this.component);
    }
    
    @Override
    protected void method_25426() {
        this.method_37063(new class_7940(this.field_22789 / 2 - 72, this.field_22790 / 2 - 72,
                INSTRUCTIONS_TEXT, this.field_22793).method_48984(144).method_48985(5));
        this.rewardWidget = this.method_37063(new class_7940(this.field_22789 / 2 - 72, this.field_22790 / 2 + 60,
                class_2561.method_43473(), this.field_22793).method_48984(144).method_48985(1));
        
        class_5250 text = class_2561.method_43471(REWARDS_TRANSLATION_KEY);
        // Starts at 1, so REWARDS[0] gets no line; line i shows REWARDS[i] times the wager, e.g.
        // REWARDS[2] of 3 with wager 10 shows "2 ingredients: 30", and only i == 1 uses the
        // singular key.
        for (int i = 1; i < CraftOffTicketComponent.REWARDS.length; i++) {
            text.method_27693("\n").method_10852(class_2561.method_43469(i == 1 ? INGREDIENT_TRANSLATION_KEY : INGREDIENTS_TRANSLATION_KEY, i)).method_27693(": ").method_10852(ModUtil.moneyText(CraftOffTicketComponent.REWARDS[i] * this.component.wager(), false));
        }
        this.rewardWidget.method_47400(class_7919.method_47407(text));
        
        // Runs after rewardWidget exists; updateRewardText skips the update while it is still
        // null.
        this.updateRewardText();
    }
    
    public void setComponent(CraftOffTicketComponent component) {
        this.component = component;
        this.updateRewardText();
    }
    
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // Background is 160 square around the centre; the crafting panel is 120x80 just below
        // middle.
        context.method_52706(class_10799.field_56883, BACKGROUND_TEXTURE, centerX - 80, centerY - 80, 160, 160);
        context.method_52706(class_10799.field_56883, CRAFTING_TEXTURE, centerX - 60, centerY - 25, 120, 80);
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        
        // draw hidden items
        for (int i = 0; i < 9; i++) {
            // Slot i goes to column i % 3 and row i / 3 at 17 px steps, e.g. slot 5 lands at
            // (centerX - 11, centerY + 7); empty slots are skipped.
            class_1799 stack = this.component.slots().get(i).getStack();
            if(stack.method_7960()) continue;
            int x = i % 3;
            int y = i / 3;
            
            context.method_51427(stack, centerX - 45 + (x * 17), centerY - 10 + (y * 17));
        }
        // The result sits at centerX + 43, right of the cover, which ends at centerX + 5.
        if(!this.component.result().method_7960()) context.method_51427(this.component.result(), centerX + 43, centerY + 7);
        
        // draw cover texture
        context.method_25290(class_10799.field_56883, CraftOffTextureManager.TEXTURE, centerX - 45, centerY - 10,
                0.0F, 0.0F, 50, 50, 50, 50);
        
        // Widgets are drawn after the cover, so they stay on top.
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        
        int coverX1 = centerX - 45;
        int coverX2 = centerX + 5;
        int coverY1 = centerY - 10;
        int coverY2 = centerY + 40;
        // Right and bottom edges are excluded, matching the 50 px cover.
        if(mouseX >= coverX1 && mouseX < coverX2 && mouseY >= coverY1 && mouseY < coverY2) {
            context.method_74037(class_11876.field_62455);
        }
    }
    
    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        // Only button 0 scratches.
        if(click.method_74245() == 0) {
            int centerX = this.field_22789 / 2;
            int centerY = this.field_22790 / 2;
            
            // map the dragged segment from screen space onto the 50x50 cover texture
            int coverX1 = centerX - 45;
            int coverX2 = centerX + 5;
            int coverY1 = centerY - 10;
            int coverY2 = centerY + 40;
            // Sends the current point then the previous one (current minus offset), each mapped
            // from the cover rectangle to 0 to 50, e.g. mouse x at centerX - 20 maps to 25.
            CraftOffTextureManager.INSTANCE.scratch(class_3532.method_33722(click.comp_4798(), coverX1, coverX2, 0.0, 50.0),
                    class_3532.method_33722(click.comp_4799(), coverY1, coverY2, 0.0, 50.0),
                    class_3532.method_33722(click.comp_4798() - offsetX, coverX1, coverX2, 0.0, 50.0),
                    class_3532.method_33722(click.comp_4799() - offsetY, coverY1, coverY2, 0.0, 50.0));
        }
        
        // Set for a drag with any button, not only button 0.
        this.hasScratched = true;
        return super.method_25403(click, offsetX, offsetY);
    }
    
    @Override
    public void method_25393() {
        if(this.hasScratched) {
            this.hasScratched = false;
            
            // loop through slots until one is hidden
            // and has an opacity of at most 2/3
            for (int i = 0; i < 9; i++) {
                if(this.component.slots().get(i) != CraftOffTicketComponent.Slot.HIDDEN) continue;
                if(CraftOffTextureManager.INSTANCE.getSlotOpacity(i) > 0.667f) continue;
                ClientPlayNetworking.send(new RevealCraftOffTicketSlotC2SPayload(i));
                // Stops after one request, so at most one slot is asked for per tick.
                break;
            }
        }
        
        super.method_25393();
    }
    
    private void updateRewardText() {
        // setComponent can run before init creates the widget.
        if(this.rewardWidget == null) return;
        this.rewardWidget.method_25355(class_2561.method_43469(CraftOffTicketComponent.TRANSLATION_KEY,
                ModUtil.moneyText(this.component.getReward(), true)).method_10862(REWARD_STYLE));
    }
}
