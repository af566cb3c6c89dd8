// Stand-in for Cardinal Components' EntityComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;
import net.minecraft.class_1657;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public interface EntityComponentFactoryRegistry {
    /**
     * Cardinal Components also offers this without a strategy, but this stub does not.
     */
    void registerForPlayers(ComponentKey<?> key, Function<class_1657, ? extends Component> factory, RespawnCopyStrategy strategy);
}
