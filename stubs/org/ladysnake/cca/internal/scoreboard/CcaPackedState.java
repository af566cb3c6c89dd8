// Stand-in for Cardinal Components' CcaPackedState: implemented by the scoreboard's packed state to carry the components.
package org.ladysnake.cca.internal.scoreboard;

import net.minecraft.class_2487;

public interface CcaPackedState {
    class_2487 cca$getSerializedComponents();
}
