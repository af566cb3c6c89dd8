/*
 * Manages one shared 50-by-50 dynamic texture, registered under TEXTURE, that covers a 3x3 grid of
 * 16-pixel slots split by 1-pixel lines. Nothing can be drawn until registerTexture creates it.
 * After that, initializeTexture paints the covering for a CraftOffTicketComponent, scratch
 * repaints pixels near a line segment, and getSlotOpacity sums what is left over one slot.
 * closeTexture releases it, and when no texture exists the painting methods do nothing and
 * getSlotOpacity returns 1.
 */
package com.welnoza.bettormc.client.texture;

import com.welnoza.bettormc.common.item.component.CraftOffTicketComponent;
import com.welnoza.bettormc.core.ModInit;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_12101;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_9848;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector2f;
import org.joml.Vector2fc;

public class CraftOffTextureManager {
    public static final CraftOffTextureManager INSTANCE = new CraftOffTextureManager();
    public static final class_2960 TEXTURE = ModInit.id("craft_off_covering.png");
    /**
     * 255 << 8 equals 255 * 256: a per-pixel maximum of 255 summed over the 256 pixels of a
     * 16-by-16 slot.
     */
    private static final int MAX_SLOT_OPACITY_TOTAL = 255 << 8;
    @Nullable
    private class_1043 texture;

    public void registerTexture() {
        // 50 pixels per axis holds three 16-pixel slots plus two 1-pixel dividers: 3 * 16 + 2 =
        // 50.
        this.texture = new class_1043(() -> "Craft-off Covering", 50, 50, true);
        class_310.method_1551().method_1531().method_4616(TEXTURE, this.texture);
    }

    public void closeTexture() {
        if(this.texture != null) {
            this.texture.close();
            this.texture = null;
        }
    }

    public void initializeTexture(CraftOffTicketComponent component) {
        if(this.texture != null && this.texture.method_4525() != null) {
            class_1011 image = this.texture.method_4525();
            for(int x = 0; x < 50; x++)
                for(int y = 0; y < 50; y++)
                    image.method_61941(x, y, getInitialColor(x, y, component));
            // method_4524 is called once, after all 2500 pixels are written, rather than once per
            // pixel.
            this.texture.method_4524();
        }
    }

    private static int getInitialColor(int x, int y, CraftOffTicketComponent component) {
        // The lines between the 3x3 slots stay transparent
        if(x == 16 || x == 33 || y == 16 || y == 33)
            return 0x00000000;
        // Dividing by 17 (a 16-pixel slot plus its divider) gives column and row, numbered row by
        // row; pixel (20, 40) is column 1, row 2, slot 7.
        int slot = (x / 17) + (y / 17) * 3;
        return component.slots().get(slot) == CraftOffTicketComponent.Slot.HIDDEN ? 0xff888888 : 0x00000000;
    }

    public float getSlotOpacity(int slot) {
        if(this.texture != null && this.texture.method_4525() != null) {
            class_1011 image = this.texture.method_4525();
            // Same 17-pixel pitch, with an exclusive end of x1 + 16 so only the slot's own pixels
            // are read; slot 4 covers x and y from 17 to 32.
            int x1 = 17 * (slot % 3);
            int x2 = x1 + 16;
            int y1 = 17 * (slot / 3);
            int y2 = y1 + 16;
            int sum = 0;
            for(int x = x1; x < x2; x++)
                for(int y = y1; y < y2; y++)
                    sum += class_9848.method_61320(image.method_61940(x, y));
            // Dividing by MAX_SLOT_OPACITY_TOTAL turns the slot's sum into a fraction of the
            // largest possible sum.
            return sum / (float)MAX_SLOT_OPACITY_TOTAL;
        }
        return 1f;
    }

    /**
     * Takes segment endpoints in texture pixels. start and end are captured before the swaps, so
     * only the bounding box is put in order; the segment keeps its direction.
     */
    public void scratch(double x1, double y1, double x2, double y2) {
        Vector2fc start = new Vector2f((float)x1, (float)y1);
        Vector2fc end = new Vector2f((float)x2, (float)y2);
        if(x1 > x2) {
            double temp = x2;
            x2 = x1;
            x1 = temp;
        }
        if(y1 > y2) {
            double temp = y2;
            y2 = y1;
            y1 = temp;
        }
        // The box is padded by 5 pixels on each side, more than the 2-pixel brush reach, and
        // clamped to 0..50, which the loops below treat as an exclusive upper bound.
        this.scratch(
                class_3532.method_15340((int)x1 - 5, 0, 50),
                class_3532.method_15340((int)y1 - 5, 0, 50),
                class_3532.method_15340((int)x2 + 5, 0, 50),
                class_3532.method_15340((int)y2 + 5, 0, 50),
                start,
                end
        );
    }

    private void scratch(int x1, int y1, int x2, int y2, Vector2fc start, Vector2fc end) {
        if(this.texture != null && this.texture.method_4525() != null) {
            class_1011 image = this.texture.method_4525();
            Vector2f point = new Vector2f();
            for(int x = x1; x < x2; x++) {
                // Distances are taken from pixel centres, hence the 0.5 offsets.
                point.x = x + 0.5f;
                for(int y = y1; y < y2; y++) {
                    point.y = y + 0.5f;
                    float distance = distance(point, start, end);
                    // Only pixels within 2 of the segment change: each is rewritten with a fixed
                    // colour value and its alpha scaled by a factor from distance / 2, which runs
                    // from 0 on the segment to 1 at the brush's edge.
                    if(distance <= 2) {
                        float alpha = class_9848.method_65100(image.method_61940(x, y)) * class_12101.method_76338(distance / 2);
                        image.method_61941(x, y, class_9848.method_71346(alpha, 0x888888));
                    }
                }
            }
            this.texture.method_4524();
        }
    }

    /**
     * Shortest distance from point to the segment. The projection parameter t is clamped to 0..1,
     * so points beyond either end measure to that end, and a zero-length segment falls back to
     * plain point distance to avoid dividing by zero. With start (0,0) and end (10,0), point (5,3)
     * gives t = 0.5 and distance 3, while (15,0) clamps to t = 1 and distance 5.
     */
    private static float distance(Vector2fc point, Vector2fc start, Vector2fc end) {
        float sqLen = start.distanceSquared(end);
        if(sqLen == 0f)
            return point.distance(start);
        float t = class_3532.method_15363(point.sub(start, new Vector2f()).dot(end.sub(start, new Vector2f())) / sqLen, 0, 1);
        // Every sub writes into a fresh vector, so start and end stay unchanged while they are
        // reused for every pixel.
        return point.distance(end.sub(start, new Vector2f()).mul(t).add(start));
    }

    /**
     * Private, so INSTANCE is the only instance this class creates.
     */
    private CraftOffTextureManager() {}
}
