// Stand-in for Minecraft's ElementListWidget (class_4265): rows of entries, scrolled by dragging its scrollbar.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_339 {
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private double scrollY;
    private boolean scrolling;

    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, class_2561.method_43473());
        this.itemHeight = itemHeight;
    }

    protected int method_25321(E entry) {
        this.entries.add(entry);
        return this.entries.size() - 1;
    }

    public List<E> method_25396() {
        return this.entries;
    }

    public E method_25336() {
        return this.selected;
    }

    public class_364 method_25399() {
        return this.selected;
    }

    protected int method_65507() {
        return this.method_55442() - 6;
    }

    private int maxScroll() {
        return Math.max(0, this.entries.size() * this.itemHeight + 4 - this.height);
    }

    private int thumbHeight() {
        return Math.max(32, this.height * this.height / (this.entries.size() * this.itemHeight + 4));
    }

    private boolean visible(E entry) {
        return entry.y + this.itemHeight > this.y && entry.y < this.method_55443();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if (!this.hovered) mouseX = mouseY = -1;
        for (int i = 0; i < this.entries.size(); i++) {
            E entry = this.entries.get(i);
            entry.x = this.x + this.width / 2 - 110;
            entry.y = this.y + 4 - (int) this.scrollY + i * this.itemHeight;
            if (this.visible(entry))
                entry.method_25343(context, mouseX, mouseY, mouseY >= entry.y && mouseY < entry.y + this.itemHeight, deltaTicks);
        }
        if (this.maxScroll() > 0)
            context.method_52706(class_10799.field_56883, class_2960.method_60656("widget/scroller"), this.method_65507(),
                    this.y + (int) (this.scrollY * (this.height - this.thumbHeight()) / this.maxScroll()), 6, this.thumbHeight());
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (!this.isMouseOver(click.comp_4798(), click.comp_4799())) return false;
        // Scrolling happens only by dragging the bar here; Minecraft's list also scrolls on the
        // mouse wheel.
        this.scrolling = this.maxScroll() > 0 && click.comp_4798() >= this.method_65507() && click.comp_4798() < this.method_65507() + 6;
        if (this.scrolling) return true;
        for (E entry : this.entries)
            if (this.visible(entry) && entry.method_25402(click, doubled)) {
                this.selected = entry;
                return true;
            }
        return false;
    }

    @Override
    public boolean method_25403(class_11909 click, double offsetX, double offsetY) {
        if (!this.scrolling) return false;
        this.scrollY = Math.clamp(this.scrollY + offsetY * this.maxScroll() / (this.height - this.thumbHeight()), 0, this.maxScroll());
        return true;
    }

    @Override
    public void mouseReleased() {
        this.scrolling = false;
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        int x, y;

        public int method_46426() {
            return this.x;
        }

        public int method_46427() {
            return this.y;
        }

        public abstract List<? extends class_6379> method_37025();

        public abstract List<? extends class_364> method_25396();

        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks);

        @Override
        public boolean method_25402(class_11909 click, boolean doubled) {
            // The child that takes the click is not made focused here, unlike Minecraft's parent
            // elements.
            for (class_364 child : this.method_25396())
                if (child.method_25402(click, doubled)) return true;
            return false;
        }
    }
}
