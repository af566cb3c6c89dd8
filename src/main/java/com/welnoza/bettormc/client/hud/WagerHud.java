/*
 * Shows the active bet in the top-right corner and, once a wager ends, a success or failure
 * message for 60 world ticks. The end-of-wager payload calls endWager, which plays a sound and
 * starts the countdown, and onEndTick counts it down. render reads the bet from the world's
 * WagerComponent each frame and falls back to the result message when no bet type is set.
 */
package com.welnoza.bettormc.client.hud;

import com.welnoza.bettormc.common.component.WagerComponent;
import com.welnoza.bettormc.core.ModInit;
import com.welnoza.bettormc.core.ModSounds;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_9779;

public final class WagerHud implements HudElement, ClientTickEvents.EndWorldTick {

    public static final WagerHud INSTANCE = new WagerHud();

    public static final class_2960 ID = ModInit.id("wager");

    private static final class_2561 CURRENT_WAGER_TEXT = class_2561.method_43471("hud.wager.current").method_27692(class_124.field_1080);
    private static final class_2561 SUCCESS_TEXT = class_2561.method_43471("hud.wager.success").method_27692(class_124.field_1060);
    private static final class_2561 FAIL_TEXT = class_2561.method_43471("hud.wager.fail").method_27692(class_124.field_1061);

    private boolean success;
    /**
     * Remaining world ticks for which the result message is shown; zero hides it.
     */
    private int statusTime;

    @Override
    public void render(class_332 ctx, class_9779 tickCounter) {
        class_638 world = class_310.method_1551().field_1687;
        if(world == null)
            return;
        class_327 textRenderer = class_310.method_1551().field_1772;
        int x = ctx.method_51421() - 2;
        int y = 2;
        WagerComponent component = WagerComponent.get(world);
        if(component.getBetType() == null) {
            // The result is shown only while no bet is active, so a new bet replaces it on screen
            // at once.
            if(this.statusTime > 0) {
                class_2561 statusText = this.success ? SUCCESS_TEXT : FAIL_TEXT;
                int statusWidth = textRenderer.method_27525(statusText);
                ctx.method_51439(textRenderer, statusText, x - statusWidth, y + 5, -1, true);
            }
            return;
        }
        class_2561 text = component.getBetType().getTitle();
        int width = textRenderer.method_27525(text);
        ctx.method_51439(textRenderer, text, x - width, y + 10, -1, true);
        int titleWidth = textRenderer.method_27525(CURRENT_WAGER_TEXT);
        // The header is right-aligned when it is at least as wide as the title, and otherwise
        // centred over it. With a 100-pixel title and a 60-pixel header it starts at x - 80,
        // spanning 20 to 80 pixels left of x, which is the middle of the title.
        ctx.method_51439(textRenderer, CURRENT_WAGER_TEXT, x - (width > titleWidth ? (width - titleWidth) / 2 + titleWidth : titleWidth), y, -1, true);
    }

    @Override
    public void onEndTick(class_638 world) {
        if(this.statusTime > 0)
            --this.statusTime;

    }

    public void endWager(boolean success) {
        class_310.method_1551().method_1483().method_4873(class_1109.method_4758(success ? ModSounds.UI_SUCCESS : ModSounds.UI_FAIL, 1));
        // Restarting the countdown at 60 means a second result arriving early extends the display
        // and shows the newer outcome.
        this.statusTime = 60;
        this.success = success;
    }

    private WagerHud() {}
}
