// Stand-in for Minecraft's InventoryScreen (class_490): its entity-in-a-box drawing.
package net.minecraft;

public class class_490 {
    /**
     * Prints a console line instead of drawing the entity; size, scale and mouse position are
     * ignored.
     */
    public static void method_2486(class_332 context, int x1, int y1, int x2, int y2, int size, float scale, float mouseX, float mouseY, class_1309 entity) {
        String line = class_5619.render(entity);
        if (line != null) context.print(line + " " + context.at(x1, y1) + "-" + context.at(x2, y2));
    }
}
