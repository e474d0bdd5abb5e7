// Stand-in for Minecraft's MobEntityRenderer (class_927): a renderer that draws a mob with a model.
package net.minecraft;

public abstract class class_927<T extends class_1308, M> extends class_897<T> {
    /**
     * The model and shadow radius are dropped; the real renderer draws with them.
     */
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
    }
}
