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
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;

public class PhaseDeviceItem extends class_1792 {
    
    public PhaseDeviceItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("Right Click: Phase through walls").method_27692(class_124.field_1076));
        tooltip.add(class_2561.method_43470("Teleports you 5 blocks forward").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43470("Grants brief Invisibility").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Cooldown: 5 seconds").method_27692(class_124.field_1063));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // Everything below runs only when field_9236 is false; otherwise the stack is returned
        // untouched.
        if (!world.field_9236) {
            // Phase forward 5 blocks
            class_2350 facing = user.method_5735();
            class_2338 currentPos = user.method_24515();
            
            // Check if there's a safe place to teleport
            boolean safeTeleport = false;
            // Starts at the current block only so the variable is assigned; it is used only once
            // safeTeleport is set.
            class_2338 targetPos = currentPos;
            
            // Try to phase through up to 5 blocks in the facing direction
            for (int i = 5; i >= 1; i--) {
                class_2338 checkPos = currentPos.method_10079(facing, i);
                class_2338 checkPosUp = checkPos.method_10084();
                
                // Check if this space is safe (air blocks for player to stand in)
                if (world.method_22347(checkPos) && world.method_22347(checkPosUp)) {
                    targetPos = checkPos;
                    safeTeleport = true;
                    break;
                }
            }
            
            // If we found a safe location, teleport there
            if (safeTeleport) {
                // Adding 0.5 to x and z puts the player in the centre of the target block rather
                // than at its corner.
                user.method_20620(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5);
                
                // Stop all motion and reset fall distance after the jump
                user.method_18800(0.0, 0.0, 0.0);
                user.field_6017 = 0.0F;
                
                // Add invisibility effect for 2 seconds
                user.method_6092(new class_1293(
                    class_1294.field_5905, 40, 0, false, true, true));
                
                // Add speed effect for 2 seconds
                user.method_6092(new class_1293(
                    class_1294.field_5904, 40, 2, false, true, true));
                
                user.method_7353(class_2561.method_43470("§d⚡ Phased through!"), true);
            } else {
                user.method_7353(class_2561.method_43470("§cNo safe location to phase to!"), true);
            }
            
            // Set cooldown
            user.method_7357().method_7906(this, 100); // 5 seconds
        }
        
        return class_1271.method_22427(stack);
    }
}
