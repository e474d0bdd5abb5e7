/*
 * Client-only renderer that draws QuestNPC with a class_620 model and always returns one fixed
 * texture, whatever QuestNPC instance is passed in.
 */
package com.example.client;

import com.example.entity.QuestNPC;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_620;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class QuestNPCEntityRenderer extends class_927<QuestNPC, class_620<QuestNPC>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("startermod", "textures/entity/quest_npc.png");

    public QuestNPCEntityRenderer(class_5617.class_5618 context) {
        // The model is built once per renderer from the layer that context.method_32167 returns
        // for class_5602.field_27675, and 0.5f is passed as the third base-class argument.
        super(context, new class_620<>(context.method_32167(class_5602.field_27675)), 0.5f);
    }

    @Override
    public class_2960 method_3931(QuestNPC entity) {
        return TEXTURE;
    }
}
