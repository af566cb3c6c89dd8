// Stand-in for Minecraft's VaultServerData (class_9204): the players already rewarded.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public record class_9204(Set<UUID> rewarded) {
    public class_9204() {
        this(new HashSet<>());
    }
}
