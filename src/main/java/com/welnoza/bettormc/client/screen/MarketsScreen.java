/*
 * Lays out a grid of market buttons, one per entry in ITEMS, six to a row starting just right of
 * the screen's horizontal centre, with one more button under the grid that opens
 * CroupierHomeScreen for the same croupier. The croupier given at construction serves that return
 * button, getCroupier, and the drawing in method_25420 through CroupierHomeScreen.drawCroupier.
 */
package com.welnoza.bettormc.client.screen;

import com.welnoza.bettormc.client.screen.widget.MarketButtonWidget;
import com.welnoza.bettormc.common.entity.CroupierEntity;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_5244;

public class MarketsScreen extends BaseScreen {
    /**
     * Order sets each item's grid cell: index i lands in column i % 6 and row i / 6, so these 18
     * entries fill three full rows.
     */
    private static final List<class_1792> ITEMS = List.of(
            class_1802.field_22020,
            class_1802.field_8477,
            class_1802.field_8695,
            class_1802.field_8687,
            class_1802.field_8620,
            class_1802.field_27022,
            class_1802.field_8759,
            class_1802.field_8713,
            class_1802.field_8861,
            class_1802.field_8179,
            class_1802.field_8567,
            class_1802.field_8186,
            class_1802.field_8279,
            class_1802.field_8046,
            class_1802.field_8389,
            class_1802.field_8726,
            class_1802.field_8504,
            class_1802.field_8429
    );
    private final CroupierEntity croupier;

    public MarketsScreen(CroupierEntity croupier) {
        this.croupier = croupier;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 + 1;
        int y = this.field_22790 / 2 - 50;
        for(int i = 0; i < ITEMS.size(); i++) {
            class_1792 item = ITEMS.get(i);
            // Cells are 26 pixels apart on both axes; for example i = 7 gives column 1, row 1, so
            // that button sits at (x + 26, y + 26).
            this.method_37063(new MarketButtonWidget(x + i % 6 * 26, y + i / 6 * 26, item));
        }

        // The return button's y comes from method_38788 on ITEMS.size() and 6 times the 26-pixel
        // pitch, placing it below the last row; with 18 items and six per row that is y + 3 * 26 =
        // y + 78.
        this.method_37063(class_4185.method_46430(class_5244.field_24335, button -> field_22787.method_1507(new CroupierHomeScreen(croupier))).method_46433(x, y + class_3532.method_38788(ITEMS.size(), 6) * 26).method_46431());
    }

    public CroupierEntity getCroupier() {
        return croupier;
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25420(context, mouseX, mouseY, deltaTicks);
        // Runs after the superclass call, so the croupier is drawn on top of whatever that call
        // draws.
        CroupierHomeScreen.drawCroupier(this.croupier, context, mouseX, mouseY);
    }
}
