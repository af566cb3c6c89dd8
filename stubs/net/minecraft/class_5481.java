// Stand-in for Minecraft's OrderedText (class_5481).
package net.minecraft;

@FunctionalInterface
public interface class_5481 {
    boolean accept(class_5224 visitor);

    static class_5481 of(String text, class_2583 style) {
        return v -> {
            // Walks UTF-16 chars and passes each char as the code point, so a surrogate pair
            // arrives as two values, unlike Minecraft, which visits whole code points.
            for (int i = 0; i < text.length(); i++)
                if (!v.accept(i, style, text.charAt(i)))
                    return false;
            return true;
        };
    }
}
