/*
 * Draws the player's money right-aligned at the hotbar's right edge with an icon to its left, and
 * animates each change as a short-lived signed label that rises and fades above it. Network code
 * feeds changes in through onMoneyChanged, the client end-tick removes labels after 30 ticks, and
 * render draws the balance and every live label each frame.
 */
package com.welnoza.bettormc.client.hud;

import com.welnoza.bettormc.common.component.MoneyComponent;
import com.welnoza.bettormc.common.util.ModUtil;
import com.welnoza.bettormc.core.ModInit;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudStatusBarHeightRegistry;
import net.minecraft.class_10799;
import net.minecraft.class_12101;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_9779;
import net.minecraft.class_9848;

public final class MoneyHud implements HudElement, ClientTickEvents.EndTick {

    public static final MoneyHud INSTANCE = new MoneyHud();

    public static final class_2960 ID = ModInit.id("money");
    public static final class_2960 MONEY_TEXTURE = ModInit.id("money");

    /**
     * Labels currently animating. One is appended on each nonzero change and the list is pruned
     * once per client tick, so several quick changes stack up and animate together.
     */
    private final List<DifferenceText> differenceTexts = new ObjectArrayList<>();

    public void render(class_332 ctx, class_9779 renderTickCounter) {
        class_638 world = class_310.method_1551().field_1687;
        class_327 textRenderer = class_310.method_1551().field_1772;
        float tickProgress = renderTickCounter.method_60637(true);
        if(world == null)
            return;
        MoneyComponent component = MoneyComponent.get(world);
        String moneyText = ModUtil.format(component.getMoney());
        // Half the screen width plus 91 is the right edge of the centred 182-pixel hotbar; the
        // money text ends there.
        int x = ctx.method_51421() / 2 + 91;
        // The reserved 9-pixel status bar row registered under the same ID decides the height,
        // which keeps the line clear of the other right-side bars.
        int y = ctx.method_51443() -  HudStatusBarHeightRegistry.getHeight(ID);
        int textWidth = textRenderer.method_1727(moneyText);
        ctx.method_51433(textRenderer, moneyText, x - textWidth, y, -1, true);
        // The 9-pixel icon starts 10 pixels left of the text, leaving a 1-pixel gap, and sits one
        // pixel higher to line up with the glyphs.
        ctx.method_52706(class_10799.field_56883, MONEY_TEXTURE, x - textWidth - 10, y - 1, 9, 9);
        for(DifferenceText differenceText : this.differenceTexts) {
            differenceText.render(ctx, textRenderer, tickProgress, x, y);
        }
    }

    public void onMoneyChanged(double difference) {
        // Zero differences are dropped, so a resend of an unchanged balance creates no label.
        if(difference == 0)
            return;
        this.differenceTexts.add(new DifferenceText(difference));
    }

    private MoneyHud() {}

    @Override
    public void onEndTick(class_310 client) {
        // tick both advances the count and reports expiry, so each label is removed on the tick
        // its count reaches 30.
        this.differenceTexts.removeIf(DifferenceText::tick);
    }

    class DifferenceText {
        final class_2561 text;
        int ticks;
        DifferenceText(double money) {
            // Negative amounts get one colour and a "- " prefix, and the rest get another colour
            // and "+ ". Only the magnitude is formatted, so -25 shows as "- " followed by the
            // formatted 25.
            class_124 format = money < 0 ? class_124.field_1061 : class_124.field_1060;
            String prefix = money < 0 ? "- " : "+ ";
            this.text = class_2561.method_43470(prefix + ModUtil.format(Math.abs(money))).method_27692(format);
        }

        boolean tick() {
            return ++this.ticks >= 30;
        }

        void render(class_332 ctx, class_327 textRenderer, float tickProgress, int x, int y) {
            ctx.method_51448().pushMatrix();
            // t runs from 0 to 1 over the 30-tick life and is smoothed with the partial tick. It
            // drives an eased rise scaled to 10 pixels and an alpha of 1 minus a second eased
            // value.
            float t = (this.ticks + tickProgress) / 30f;
            ctx.method_51448().translate(x - textRenderer.method_27525(this.text), y - class_12101.method_76354(t) * 10);
            ctx.method_51439(textRenderer, this.text, 0, 0, class_9848.method_71346(1 - class_12101.method_76340(t), -1), true);
            ctx.method_51448().popMatrix();
        }
    }

}
