// Stand-in for Cardinal Components' ComponentKey.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import org.ladysnake.cca.internal.CcaImpl;

public final class ComponentKey<C extends Component> {
    public final class_2960 id;
    public final Class<C> componentClass;

    ComponentKey(class_2960 id, Class<C> componentClass) {
        this.id = id;
        this.componentClass = componentClass;
    }

    public C get(Object provider) {
        return this.componentClass.cast(CcaImpl.get(provider, this));
    }

    public void sync(Object provider) {
        CcaImpl.sync(this, provider, null);
    }

    public void syncWith(class_3222 player, Object provider) {
        CcaImpl.sync(this, provider, player);
    }
}
