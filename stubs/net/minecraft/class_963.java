// Stand-in for Minecraft's VillagerEntityRenderer (class_963): draws villagers with the villager model and texture.
package net.minecraft;

public class class_963 extends class_927<class_1646, class_620<class_1646>> {
    public class_963(class_5617.class_5618 context) {
        super(context, new class_620<>(context.method_32167(class_5602.field_27675)), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_1646 entity) {
        return class_2960.method_60655("minecraft", "textures/entity/villager/villager.png");
    }
}
