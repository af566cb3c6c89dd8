// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

import java.util.function.Supplier;

public final class class_1761 {
    public final class_2561 name;
    public final Supplier<class_1799> icon;
    private final class_7914 collector;

    private class_1761(class_7913 b) {
        this.name = b.name;
        this.icon = b.icon;
        this.collector = b.collector;
    }

    public static class class_7913 {
        private class_2561 name;
        private Supplier<class_1799> icon;
        private class_7914 collector;

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 name) {
            this.name = name;
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            this.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public interface class_8128 {
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }
}
