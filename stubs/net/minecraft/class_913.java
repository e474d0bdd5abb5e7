// Stand-in for Minecraft's IronGolemEntityRenderer (class_913): draws iron golems with the golem texture.
package net.minecraft;

public class class_913 extends class_927<class_1439, class_630> {
    public class_913(class_5617.class_5618 context) {
        super(context, context.method_32167(new class_5601(class_2960.method_60655("minecraft", "iron_golem"), "main")), 0.7f);
    }

    public class_2960 method_3987(class_1439 entity) {
        return class_2960.method_60655("minecraft", "textures/entity/iron_golem/iron_golem.png");
    }

    @Override
    public class_2960 method_3931(class_1439 entity) { return method_3987(entity); }
}
