// Stand-in for Minecraft's ScoreboardState (class_273) and its packed form.
package net.minecraft;

import java.util.List;
import org.ladysnake.cca.internal.CcaImpl;
import org.ladysnake.cca.internal.scoreboard.CcaPackedState;

public class class_273 {
    public static class_10745 pack(class_269 scoreboard) {
        return new class_10745(List.of(), CcaImpl.write(scoreboard));
    }

    public record class_10745(List<Object> objectives, class_2487 components) implements CcaPackedState {
        @Override
        public class_2487 cca$getSerializedComponents() {
            return components;
        }

        /**
         * Components are left out of equality, unlike a plain record; only the objectives, always
         * empty from pack, are compared.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof class_10745 other && objectives.equals(other.objectives);
        }

        @Override
        public int hashCode() {
            return objectives.hashCode();
        }
    }
}
