// Stand-in for Minecraft's ItemGroup (class_1761): nothing shows it, so the builder keeps nothing.
package net.minecraft;

import java.util.function.Supplier;

public final class class_1761 {
    public static class class_7913 {
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 name) {
            return this;
        }

        /**
         * The collector is never called, so the group lists no items.
         */
        public class_7913 method_47317(class_7914 collector) {
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761();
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
