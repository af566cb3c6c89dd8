// Stand-in for Minecraft's VillagerResemblingModel (class_620).
package net.minecraft;

public class class_620 {
    public class_620(class_630 root) {
    }

    public static class_5609 method_32064() {
        return new class_5609(1);
    }
}
