// Stand-in for Cardinal Components' ScoreboardComponentFactoryRegistry.
package org.ladysnake.cca.api.v3.scoreboard;

import java.util.function.BiFunction;
import net.minecraft.class_269;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

/**
 * Registration hook taking a component key and a factory that builds the component from a
 * class_269 and the MinecraftServer.
 */
public interface ScoreboardComponentFactoryRegistry {
    void registerScoreboardComponent(ComponentKey<?> key, BiFunction<class_269, MinecraftServer, ? extends Component> factory);
}
