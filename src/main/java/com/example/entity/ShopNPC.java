/*
 * Turns this entity into a coin merchant that answers a server-side interaction by printing a shop
 * menu into the player's chat instead of opening a trade screen. The menu shows the player's coin
 * total from countCoins and one line per offer from sendTrade. Each line is marked affordable or
 * not and, when clicked, sends "/buy " plus an id. countCoins and removeCoins are public static
 * helpers that walk the player's inventory slots in the same order, looking for ModItems.COIN
 * stacks. canSpawn checks the spawn position, and the remaining overrides refuse all damage and
 * report fixed villager data.
 */
package com.example.entity;

import com.example.item.ModItems;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_3850;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ShopNPC extends class_1646 {

    public ShopNPC(class_1299<? extends class_1646> entityType, class_1937 world) {
        super(entityType, world);
        // The § pairs are Minecraft formatting codes, so only the text after them shows as the
        // name.
        this.method_5665(class_2561.method_43470("§e🪙 Coin Merchant"));
        this.method_5880(true);
    }

    public static class_5132.class_5133 createShopNPCAttributes() {
        // Starts from class_1646.method_26955 defaults and overrides only two attributes,
        // field_23716 with 40.0 and field_23719 with 0.5.
        return class_1646.method_26955()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.5);
    }

    @Override
    protected void method_5959() {
        // Goal priorities are ranked by number, lowest first, so goal 0 is ranked ahead of the
        // other two.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(2, new class_1394(this, 0.6));
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // field_9236 marks the client-side world, where no chat is sent; each of the three returns
        // gives the same class_1269 result.
        if (method_37908().field_9236) return class_1269.field_5812;
        // The pattern binding gives the class_3222 type that showShopMenu and the chat calls need.
        if (!(player instanceof class_3222 serverPlayer)) return class_1269.field_5812;

        // Show shop menu as clickable chat links
        showShopMenu(serverPlayer);
        return class_1269.field_5812;
    }

    private void showShopMenu(class_3222 player) {
        // Coins are counted once, so every row's affordability mark reflects the inventory at the
        // moment of the click.
        int coins = countCoins(player);

        player.method_7353(class_2561.method_43470(""), false);
        player.method_7353(class_2561.method_43470("§6§l══════ §e🪙 COIN MERCHANT §6§l══════"), false);
        player.method_7353(class_2561.method_43470("§7Your Coins: §e" + coins + " §7🪙"), false);
        player.method_7353(class_2561.method_43470(""), false);

        // The cost only sets the mark and label here; the id becomes the click command, for
        // example 50 and "netherite" give "/buy netherite".
        sendTrade(player, 5,   "Diamond", "diamond", coins);
        sendTrade(player, 10,  "3x Golden Apple", "golden_apple", coins);
        sendTrade(player, 15,  "8x Ender Pearl", "ender_pearl", coins);
        sendTrade(player, 20,  "16x XP Bottle", "xp_bottle", coins);
        sendTrade(player, 30,  "Enchanted Golden Apple", "enchanted_golden_apple", coins);
        sendTrade(player, 50,  "Netherite Ingot", "netherite", coins);
        sendTrade(player, 100, "Totem of Undying", "totem", coins);
        sendTrade(player, 150, "§5⚡ Overload Potion", "overload", coins);

        player.method_7353(class_2561.method_43470("\u00a76\u00a7l\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"), false);
    }

    private void sendTrade(class_3222 player, int cost, String itemName, String commandId, int coins) {
        // With coins 12, the 10-coin row is affordable and the 15-coin row is not.
        boolean canAfford = coins >= cost;
        String status = canAfford ? "§a✔" : "§c✘";

        // The line is built from two segments: the status and name take one of two colours chosen
        // by canAfford, while only the appended cost segment carries the click command and the
        // hover text.
        class_5250 msg = class_2561.method_43470(status + " [" + itemName + "] ")
                .method_27694(style -> style.method_10977(canAfford ? class_124.field_1060 : class_124.field_1061))
                .method_10852(class_2561.method_43470("§e" + cost + " Coins §7[Click to buy]")
                        .method_27694(style -> style
                                .method_10958(new class_2558(class_2558.class_2559.field_11750, "/buy " + commandId))
                                .method_10949(new class_2568(
                                        class_2568.class_5247.field_24342,
                                        class_2561.method_43470("§7Click to buy: §f" + itemName + " §7for §e" + cost + " Coins")
                                ))));

        player.method_7353(msg, false);
    }

    // ===== Helpers =====

    public static int countCoins(class_1657 player) {
        // Adds up the stack counts of every slot whose item is ModItems.COIN; with stacks of 64
        // and 7 it returns 71, and with none it returns 0.
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == ModItems.COIN) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    public static boolean removeCoins(class_1657 player, int amount) {
        // Takes coins greedily in slot order and stops once remaining reaches 0; an amount of 0
        // returns true without touching anything.
        int remaining = amount;
        for (int i = 0; i < player.method_31548().method_5439() && remaining > 0; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == ModItems.COIN) {
                // With amount 70 and stacks of 64 then 7, the first slot gives up 64 (remaining 6)
                // and the second gives up 6, leaving 1 coin in it.
                int toRemove = Math.min(remaining, stack.method_7947());
                stack.method_7934(toRemove);
                remaining -= toRemove;
            }
        }
        // Coins already taken are not put back, so a false result still leaves the inventory
        // reduced by every coin that was found.
        return remaining == 0;
    }

    public static boolean canSpawn(class_1299<? extends class_1646> type, class_1936 world,
                                   class_3730 reason, class_2338 pos, class_5819 random) {
        // Both checks must pass: the block state at pos.method_10074() must accept method_26216,
        // and method_22335 at pos must give more than 8.
        return world.method_8320(pos.method_10074()).method_26216(world, pos.method_10074()) &&
                world.method_22335(pos, 0) > 8;
    }

    // ===== Merchant overrides =====

    @Override
    public class_3850 method_7231() {
        // A new value is built from the same constants on every call, so the result never depends
        // on stored state.
        return new class_3850(class_3854.field_17073, class_3852.field_17051, 1);
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Rejecting every source here means the health attribute set above is never lowered
        // through this method.
        return false; // Invulnerable
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 mate) {
        // Delegates to the superclass's method_7225, not to super.method_5613.
        return super.method_7225(serverWorld, mate);
    }
}
