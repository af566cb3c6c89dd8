// Stand-in game's console output: every line the game shows goes here, and tests read it back.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;

public final class Console {
    private static final List<String> LINES = new ArrayList<>();

    public static synchronized void print(String line) {
        System.out.println(line);
        LINES.add(line);
    }

    // Lines printed since the last call.
    public static synchronized List<String> take() {
        List<String> lines = new ArrayList<>(LINES);
        LINES.clear();
        return lines;
    }

    private Console() {}
}
