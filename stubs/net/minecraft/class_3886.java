// Stand-in for Minecraft's ZombieEntityRenderer (class_3886): draws zombies with the zombie texture.
package net.minecraft;

public class class_3886 extends class_927<class_1642, class_630> {
    public class_3886(class_5617.class_5618 context) {
        super(context, context.method_32167(new class_5601(class_2960.method_60655("minecraft", "zombie"), "main")), 0.5f);
    }

    public class_2960 method_4163(class_1642 entity) {
        return class_2960.method_60655("minecraft", "textures/entity/zombie/zombie.png");
    }

    @Override
    public class_2960 method_3931(class_1642 entity) { return method_4163(entity); }
}
