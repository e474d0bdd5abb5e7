/*
 * Steps the whole server's tick rate by one per use, down on plain right-click and up while
 * sneaking, clamped to 1 to 100. The change goes to the server's tick manager, so it applies
 * server-wide rather than to the user alone.
 */
package com.example.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class TickControllerItem extends class_1792 {
    
    public TickControllerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Decrease tick rate by 1").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("Shift + Right Click: Increase tick rate by 1").method_27692(class_124.field_1060));
        tooltip.add(class_2561.method_43470("Range: 1-100 (Default: 20)").method_27692(class_124.field_1080));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // The cast to class_3218 happens only inside this server-side branch; client calls return
        // success without touching the rate.
        if (!world.field_9236) {
            MinecraftServer server = ((class_3218) world).method_8503();
            float currentTickRate = server.method_54833().method_54748();
            
            if (user.method_5715()) {
                // Shift+Right Click: Increase tick rate
                float newTickRate = Math.min(currentTickRate + 1.0f, 100.0f);
                // Clamp example: 99.5 plus one gives 100.0, and at 100.0 the rate stays put; a
                // fractional rate keeps its fraction, so 20.5 becomes 21.5.
                server.method_54833().method_54671(newTickRate);
                user.method_7353(class_2561.method_43470("§a⬆ Tick rate increased to: §f" + newTickRate), true);
            } else {
                // Right Click: Decrease tick rate
                float newTickRate = Math.max(currentTickRate - 1.0f, 1.0f);
                // Lower bound: 1.0 minus one is clamped back to 1.0, so this item never brings the
                // rate to zero.
                server.method_54833().method_54671(newTickRate);
                user.method_7353(class_2561.method_43470("§c⬇ Tick rate decreased to: §f" + newTickRate), true);
            }
        }
        
        return class_1271.method_22427(stack);
    }
}
