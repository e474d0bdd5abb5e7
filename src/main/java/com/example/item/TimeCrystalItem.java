/*
 * Toggles the server-wide tick freeze on right-click, with a one-second cooldown on the item. Each
 * use first reads the freeze state from the server's tick manager and then sets the opposite. This
 * way the toggle follows the real state even if something else froze or unfroze the game in
 * between.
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

public class TimeCrystalItem extends class_1792 {
    /**
     * Static, so shared by every instance; it is overwritten from the server at the start of each
     * server-side use before it is read.
     */
    private static boolean isTimeFrozen = false;
    
    public TimeCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Freeze/Unfreeze time").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Stops all movement and actions").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Cooldown: 1 second").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        if (!world.field_9236) {
            MinecraftServer server = ((class_3218) world).method_8503();
            isTimeFrozen = server.method_54833().method_54754(); // A command or another freeze may have changed it
            
            // Not frozen leads to freezing, and frozen leads to resuming; the field is then set to
            // match what was just applied.
            if (!isTimeFrozen) {
                // Freeze time by stopping tick updates
                freezeTime(server);
                user.method_7353(class_2561.method_43470("§b⏰ Time has been frozen!"), true);
                isTimeFrozen = true;
            } else {
                // Resume time
                unfreezeTime(server);
                user.method_7353(class_2561.method_43470("§b⏰ Time continues!"), true);
                isTimeFrozen = false;
            }
            
            // Set cooldown
            user.method_7357().method_7906(this, 20); // 1 second
        }
        
        return class_1271.method_22427(stack);
    }
    
    /**
     * Both helpers act on the same tick manager that the use method reads, so the next use sees
     * the state set here.
     */
    private void freezeTime(MinecraftServer server) {
        // Freeze the server tick manager
        server.method_54833().method_54675(true);
    }
    
    private void unfreezeTime(MinecraftServer server) {
        // Resume normal tick updates
        server.method_54833().method_54675(false);
    }
}
