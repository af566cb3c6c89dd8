// Stand-in for Minecraft's TextRenderer (class_327): 6 pixels per character, wraps at spaces.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    // A sprite drawn in text ("[ns:path]") takes one character's width.
    public int method_1727(String text) {
        return text.replaceAll("\\[[\\w.-]+:[\\w/.-]+]", "_").length() * 6;
    }

    public int method_27525(class_2561 text) {
        return this.method_1727(text.getString());
    }

    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        List<class_5481> lines = new ArrayList<>();
        for (String line : wrap(text.getString(), maxWidth)) lines.add(class_5481.of(line, text.method_10866()));
        return lines;
    }

    List<String> wrap(String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                // A single word wider than maxWidth stays whole on its own line, whereas Minecraft
                // breaks it.
                if (!line.isEmpty() && this.method_1727(joined) > maxWidth) {
                    lines.add(line);
                    line = word;
                } else line = joined;
            }
            lines.add(line);
        }
        return lines;
    }
}
