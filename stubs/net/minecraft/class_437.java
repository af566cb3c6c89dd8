// Stand-in for Minecraft's Screen (class_437): lays out its children and hands them mouse and keys.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    protected class_310 field_22787;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused, dragged;

    /**
     * The title is dropped in this stub, unlike Minecraft's Screen, which keeps it for its getter
     * and narration.
     */
    protected class_437(class_2561 title) {
    }

    // As in the real game, the client and its text renderer reach the screen only here.
    void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        this.children.clear();
        this.focused = null;
        this.method_25426();
    }

    protected void method_25426() {
    }

    public void method_25393() {
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }

    protected <T extends class_339> T method_37063(T child) {
        this.children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        for (class_339 child : List.copyOf(this.children)) child.method_25394(context, mouseX, mouseY, deltaTicks);
    }

    /**
     * Draws nothing in this stub, unlike Minecraft, which paints the screen background here.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_339 child : List.copyOf(this.children)) {
            if (child.method_25402(click, doubled)) {
                if (this.focused != null && this.focused != child) this.focused.focused = false;
                this.focused = this.dragged = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        return this.dragged != null && click.method_74245() == 0 && this.dragged.method_25403(click, offsetX, offsetY);
    }

    @Override
    public void mouseReleased() {
        if (this.dragged != null) this.dragged.mouseReleased();
        this.dragged = null;
    }

    @Override
    public boolean charTyped(char chr) {
        return this.focused != null && this.focused.charTyped(chr);
    }
}
