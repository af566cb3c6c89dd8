// Stand-in for Minecraft's PlayerScreenHandler (class_1723).
package net.minecraft;

import java.util.Collections;
import java.util.List;

public class class_1723 {
    private final List<class_1799> crafting = Collections.nCopies(4, class_1799.field_8037);

    public List<class_1799> method_29281() {
        return crafting;
    }

    /**
     * Always empty here, since no cursor stack is kept.
     */
    public class_1799 method_34255() {
        return class_1799.field_8037;
    }
}
