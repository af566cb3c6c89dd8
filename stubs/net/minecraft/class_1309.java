// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        if (FabricDefaultAttributeRegistry.get(type) == null)
            throw new IllegalStateException("No default attributes for " + class_7923.field_41177.getId(type));
    }

    /**
     * Always empty here; the real entity returns the stack held in that hand.
     */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    protected class_3414 method_6002() {
        return null;
    }
}
