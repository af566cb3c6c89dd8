// Stand-in for Minecraft's RecipeCache (class_8884) over a few vanilla shaped recipes of iron ingots (I) and sticks (S).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_8884 {
    private static final List<Recipe> RECIPES = List.of(
            new Recipe("I/I/S", class_1802.IRON_SWORD, 1),
            new Recipe("I/S/S", class_1802.IRON_SHOVEL, 1),
            new Recipe("III/ S / S ", class_1802.IRON_PICKAXE, 1),
            new Recipe("II/IS/ S", class_1802.IRON_AXE, 1),
            new Recipe("II/ S/ S", class_1802.IRON_HOE, 1),
            new Recipe(" I/I ", class_1802.SHEARS, 1),
            new Recipe("I I/ I ", class_1802.BUCKET, 1),
            new Recipe("III/III/III", class_1802.IRON_BLOCK, 1),
            new Recipe("I", class_1802.IRON_NUGGET, 9),
            new Recipe("S S/SSS/S S", class_1802.LADDER, 3));

    /**
     * The size is ignored and nothing is cached; every call matches against the list again, unlike
     * Minecraft's cache of recent entries.
     */
    public class_8884(int size) {
    }

    public Optional<Entry> method_54470(class_3218 world, class_9694 input) {
        int w = input.width(), x0 = w, x1 = -1, y0 = input.height(), y1 = -1;
        for (int i = 0; i < input.stacks().size(); i++)
            if (!input.stacks().get(i).method_7960()) {
                x0 = Math.min(x0, i % w);
                x1 = Math.max(x1, i % w);
                y0 = Math.min(y0, i / w);
                y1 = Math.max(y1, i / w);
            }
        StringBuilder grid = new StringBuilder(), mirror = new StringBuilder();
        for (int y = y0; y <= y1; y++) {
            String sep = y > y0 ? "/" : "";
            StringBuilder row = new StringBuilder();
            for (int x = x0; x <= x1; x++) {
                class_1799 s = input.stacks().get(x + y * w);
                // Any other item becomes '?', which no pattern contains, so a grid holding other
                // items never matches here.
                row.append(s.method_7960() ? ' ' : s.method_31574(class_1802.field_8620) ? 'I' : s.method_31574(class_1802.field_8600) ? 'S' : '?');
            }
            grid.append(sep).append(row);
            mirror.append(sep).append(row.reverse());
        }
        return RECIPES.stream().filter(r -> r.pattern.contentEquals(grid) || r.pattern.contentEquals(mirror))
                .findFirst().map(Entry::new);
    }

    public record Entry(Recipe comp_1933) {
    }

    public record Recipe(String pattern, class_1792 result, int count) {
        public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
            return new class_1799(result, count);
        }
    }
}
