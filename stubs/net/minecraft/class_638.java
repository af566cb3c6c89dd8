// Stand-in for Minecraft's ClientWorld (class_638): its own scoreboard, entities and time from the server world.
package net.minecraft;

import java.util.List;
import org.ladysnake.cca.internal.CcaImpl;

public class class_638 extends class_1937 {
    private final class_3218 serverWorld;
    private final class_269 scoreboard = new class_269();

    public class_638(class_3218 serverWorld) {
        this.serverWorld = serverWorld;
        CcaImpl.attach(scoreboard, null);
    }

    @Override
    public boolean method_8608() {
        return true;
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }

    @Override
    public List<class_1297> entities() {
        return serverWorld.entities();
    }

    @Override
    public long method_8532() {
        return serverWorld.method_8532();
    }
}
