// Stand-in for Minecraft's VillagerResemblingModel (class_620): the villager-shaped model, built from its model part.
package net.minecraft;

public class class_620<T extends class_1297> {
    /**
     * Ignores the part; the real model takes its parts from it.
     */
    public class_620(class_630 root) {
    }
}
