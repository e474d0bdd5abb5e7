// Stand-in for Minecraft's EntityRendererFactory (class_5617): makes an entity renderer in a context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** The context renderers are made in: it bakes model parts for model layers. */
    final class class_5618 {
        public class_630 method_32167(class_5601 layer) { return new class_630(layer); }
    }
}
