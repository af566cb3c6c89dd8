// Stand-in for Minecraft's EntityRenderer (class_897).
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    // What the console prints for an entity drawn by this renderer.
    String render(T entity) {
        return "entity " + class_7923.field_41177.getId(entity.method_5864());
    }
}
