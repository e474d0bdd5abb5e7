// Stand-in for Minecraft's VillagerResemblingModel (class_620): the villager-shaped model, built from its model part.
package net.minecraft;

public class class_620<T extends class_1297> {
    private final class_630 root;

    public class_620(class_630 root) { this.root = root; }

    public class_630 getRoot() { return root; }
}
