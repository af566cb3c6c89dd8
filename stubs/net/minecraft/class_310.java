// Stand-in for Minecraft's MinecraftClient (class_310): the client of the console game and its verbs.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.impl.networking.Net;
import net.minecraft.client.main.Console;
import org.ladysnake.cca.internal.CcaImpl;

public class class_310 {
    private static class_310 instance;
    public final class_638 field_1687;
    public final class_746 field_1724;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_315 field_1690 = new class_315();
    private final class_1144 sounds = new class_1144();
    private final class_1060 textures = new class_1060();
    private final class_757 gameRenderer;
    private int mouseX, mouseY;

    public class_310(class_3222 serverPlayer) {
        instance = this;
        this.field_1687 = new class_638(serverPlayer.method_51469());
        this.field_1724 = new class_746(this.field_1687, serverPlayer);
        CcaImpl.attach(this.field_1724, null);
        this.gameRenderer = new class_757(this, new class_759(), new class_4599(), new class_776());
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        // The screen always gets a fixed 427 by 240 size here, unlike Minecraft, which uses the
        // window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    public class_1144 method_1483() {
        return this.sounds;
    }

    public class_1060 method_1531() {
        return this.textures;
    }

    public void tick() {
        Net.processClient(this);
        this.field_1724.sync();
        if (this.field_1755 != null) this.field_1755.method_25393();
        else this.method_1508();
        ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(this.field_1687);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private void method_1508() {
        // The real game picks hotbar slots here, or the spectator menu for spectators.
        if (this.field_1724.method_7325()) this.field_1690.field_1831.pressed = 0;
        while (this.field_1690.field_1831.method_1436()) {
            if (!this.field_1724.method_7325()) this.field_1724.swapHands();
        }
    }

    public void close() {
        this.gameRenderer.close();
    }

    public void frame() {
        class_332 ctx = new class_332(true);
        class_5619.renderWorld(this.field_1687, this.field_1724);
        for (HudElement element : HudElementRegistry.elements()) element.render(ctx, b -> 0f);
        if (this.field_1755 != null) {
            this.field_1755.method_25420(ctx, this.mouseX, this.mouseY, 0);
            this.field_1755.method_25394(ctx, this.mouseX, this.mouseY, 0);
        }
        if (ctx.tooltip != null)
            for (String line : ctx.tooltip.text().getString().split("\n")) Console.print("tooltip \"" + line + "\"");
    }

    public void move(int x, int y) {
        this.mouseX = x;
        this.mouseY = y;
    }

    // Lays the screen out as the frames the real game draws between inputs would.
    private void layout() {
        if (this.field_1755 != null) this.field_1755.method_25394(new class_332(false), this.mouseX, this.mouseY, 0);
    }

    public void click(int x, int y) {
        this.move(x, y);
        this.layout();
        if (this.field_1755 != null) this.field_1755.method_25402(new class_11909(x, y, 0), false);
        if (this.field_1755 != null) this.field_1755.mouseReleased();
    }

    public void drag(int x1, int y1, int x2, int y2) {
        this.move(x1, y1);
        this.layout();
        if (this.field_1755 == null) return;
        this.field_1755.method_25402(new class_11909(x1, y1, 0), false);
        // A drag is replayed as one move per two pixels of distance, at least one: a 10-pixel drag
        // gives 5 drag calls of 2 pixels each.
        int steps = Math.max(1, (int) Math.ceil(Math.hypot(x2 - x1, y2 - y1) / 2));
        double px = x1, py = y1;
        for (int i = 1; i <= steps && this.field_1755 != null; i++) {
            double x = x1 + (x2 - x1) * i / (double) steps, y = y1 + (y2 - y1) * i / (double) steps;
            this.field_1755.method_25403(new class_11909(x, y, 0), x - px, y - py);
            px = x;
            py = y;
        }
        this.move(x2, y2);
        if (this.field_1755 != null) this.field_1755.mouseReleased();
    }

    public void type(String text) {
        if (this.field_1755 != null) text.chars().forEach(c -> this.field_1755.charTyped((char) c));
    }

    public void key(String key) {
        switch (key) {
            case "swap" -> {
                if (this.field_1755 == null) this.field_1690.field_1831.pressed++;
            }
            case "backspace" -> this.type("\b");
            case "escape" -> {
                if (this.field_1755 != null) this.field_1755.method_25419();
            }
            default -> Console.print("unknown key: " + key);
        }
    }
}
