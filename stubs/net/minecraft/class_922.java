// Stand-in for Minecraft's LivingEntityRenderer (class_922).
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M> extends class_897<T, S> {
    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
    }

    /**
     * The feature is dropped here, while Minecraft adds it to the renderer's feature list.
     */
    protected final boolean method_4046(class_4004 feature) {
        return true;
    }

    public abstract class_2960 method_3885(S state);

    @Override
    String render(T entity) {
        return super.render(entity) + " texture " + this.method_3885(this.method_55269());
    }
}
