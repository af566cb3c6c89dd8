/*
 * Opens the croupier's hub: Markets, Bets and Back buttons on the right, the croupier drawn on the
 * left, and a rent line centred below. drawCroupier is static so BetsScreen draws the croupier in
 * the same spot.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.common.component.RentComponent;
import com.welnoza.bettormc.common.entity.CroupierEntity;
import com.welnoza.bettormc.common.util.ModUtil;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.class_5244;

public class CroupierHomeScreen extends BaseScreen {
    private static final class_2561 MARKETS_TEXT = class_2561.method_43471("menu.croupier_home.markets");
    private static final class_2561 BETS_TEXT = class_2561.method_43471("menu.croupier_home.bets");
    
    private final CroupierEntity croupier;
    
    public CroupierHomeScreen(CroupierEntity croupier) {
        this.croupier = croupier;
    }
    
    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 + 1;
        // Buttons stack 25 apart, the first 50 above centre.
        int y = this.field_22790 / 2 - 50;
        this.method_37063(class_4185.method_46430(MARKETS_TEXT, button -> this.field_22787.method_1507(new MarketsScreen(this.croupier)))
                .method_46433(x, y).method_46431());
        this.method_37063(class_4185.method_46430(BETS_TEXT, button -> this.field_22787.method_1507(new BetsScreen(this.croupier)))
                .method_46433(x, y + 25).method_46431());
        this.method_37063(class_4185.method_46430(class_5244.field_24335, button -> this.method_25419())
                .method_46433(x, y + 50).method_46431());
    }
    
    @Override
    public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(ctx, mouseX, mouseY, deltaTicks);
        drawCroupier(this.croupier, ctx, mouseX, mouseY);
        
        // draw rent text
        double rent = this.field_22787.field_1687 == null ? 0 : RentComponent.get(this.field_22787.field_1687).getRent();
        class_2561 text = class_2561.method_43469("menu.croupier_home.rent", ModUtil.moneyText(rent, false));
        // Centres the line by subtracting its width from the screen width before halving.
        int x = (ctx.method_51421() - this.field_22793.method_27525(text)) / 2;
        int y = ctx.method_51443() / 2 + 60;
        ctx.method_51439(this.field_22793, text, x, y, -1, false);
    }
    
    public static void drawCroupier(CroupierEntity croupierEntity, class_332 ctx, int mouseX, int mouseY) {
        int halfWidth = ctx.method_51421() / 2;
        int halfHeight = ctx.method_51443() / 2;
        // Uses the box from (halfWidth - 100, halfHeight - 90) to (halfWidth, halfHeight + 70),
        // which ends where the buttons begin one pixel right of centre.
        class_490.method_2486(ctx, halfWidth - 100, halfHeight - 90, halfWidth, halfHeight + 70, 50, 0.25F,
                mouseX, mouseY, croupierEntity);
    }
}
