/*
 * Adjusts the holder's speed effect in steps of five levels on right-click, on the server side
 * only. Plain use raises it, and use while sneaking lowers or removes it. toggleSpeed switches it
 * between off and level 5. Every change removes any existing speed effect and then adds a fresh
 * one with duration -1. Levels shown in messages are the amplifier plus one.
 */
package com.example.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class SpeedControllerItem extends class_1792 {
    
    public SpeedControllerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Adds four fixed tooltip lines describing the controls and range; the stack is not read.
     */
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Increase speed by 5 levels").method_27692(class_124.field_1060));
        tooltip.add(class_2561.method_43470("Shift + Right Click: Decrease speed by 5 levels").method_27692(class_124.field_1061));
        tooltip.add(class_2561.method_43470("Range: Level 1-30").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Toggle: Use /speed command").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // All effect changes run only in the server-side world; on the client the method just
        // returns success with the held stack.
        if (!world.field_9236) {
            // Check current speed level
            class_1293 currentSpeed = user.method_6112(class_1294.field_5904);
            // -1 stands for no effect; it is only read in branches where currentSpeed is non-null.
            int currentAmplifier = currentSpeed != null ? currentSpeed.method_5578() : -1;
            
            if (user.method_5715()) {
                // Sneak right-click: Decrease speed
                if (currentSpeed != null) {
                    user.method_6016(class_1294.field_5904);
                    
                    // Worked example: amplifier 12 (level 13) drops to 7 (level 8), and amplifier
                    // 5 drops to 0 (level 1); amplifiers 0 to 4 are not re-added, so the effect
                    // removed just above stays gone.
                    if (currentAmplifier >= 5) {
                        // Reduce speed by 5 levels
                        int newAmplifier = currentAmplifier - 5;
                        user.method_6092(new class_1293(
                            class_1294.field_5904, -1, newAmplifier, false, true, true));
                        user.method_7353(class_2561.method_43470("§c⬇ Speed decreased to level " + (newAmplifier + 1)), true);
                    } else {
                        // Remove speed completely
                        user.method_7353(class_2561.method_43470("§cSpeed removed"), true);
                    }
                } else {
                    user.method_7353(class_2561.method_43470("§cNo speed effect to decrease"), true);
                }
            } else {
                // Normal right-click: Increase speed
                if (currentSpeed != null) {
                    user.method_6016(class_1294.field_5904);
                    
                    // Add 5 levels, max level 30 (amplifier 29)
                    int newAmplifier = Math.min(currentAmplifier + 5, 29);
                    // Capped at amplifier 29: 4 goes to 9 (level 10), but 27 goes to min(32, 29) =
                    // 29, and at 29 a further click re-adds 29.
                    user.method_6092(new class_1293(
                        class_1294.field_5904, -1, newAmplifier, false, true, true));
                    user.method_7353(class_2561.method_43470("§a⬆ Speed increased to level " + (newAmplifier + 1)), true);
                } else {
                    // Start with level 5
                    user.method_6092(new class_1293(
                        class_1294.field_5904, -1, 4, false, true, true));
                    // The amplifier 4 added just above is level 5, which matches this message.
                    user.method_7353(class_2561.method_43470("§a⬆ Speed set to level 5"), true);
                }
            }
        }
        
        return class_1271.method_22427(stack);
    }
    
    // Command method to toggle speed
    public void toggleSpeed(class_1657 player) {
        // Flips the speed effect on a server-side player: any existing speed of any level is
        // removed, otherwise amplifier 4 (level 5) is added; client-side calls do nothing.
        if (!player.method_37908().field_9236) {
            class_1293 currentSpeed = player.method_6112(class_1294.field_5904);
            
            if (currentSpeed != null) {
                // Remove speed effect
                player.method_6016(class_1294.field_5904);
                player.method_7353(class_2561.method_43470("§c⏸ Speed disabled"), true);
            } else {
                // Add speed level 5
                player.method_6092(new class_1293(
                    class_1294.field_5904, -1, 4, false, true, true));
                player.method_7353(class_2561.method_43470("§a▶ Speed enabled (Level 5)"), true);
            }
        }
    }
}
