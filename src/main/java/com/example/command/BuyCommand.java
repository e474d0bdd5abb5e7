/*
 * Registers /buy with one literal per shop entry, each fixed to a coin cost, a reward stack and a
 * display name. buy counts the player's coins through ShopNPC and removes coins only when the
 * balance covers the price. It then gives the reward, falling back to method_7328 when method_7394
 * reports a failed insertion. It reports the outcome in chat and returns 1 in every case, so a
 * refused purchase still counts as a success to the dispatcher.
 */
package com.example.command;

import com.example.entity.ShopNPC;
import com.example.item.ModItems;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7157;

public class BuyCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        dispatcher.register(class_2170.method_9247("buy")
            .then(class_2170.method_9247("diamond")
                .executes(ctx -> buy(ctx, 5, new class_1799(net.minecraft.class_1802.field_8477, 1), "Diamond"))
            )
            .then(class_2170.method_9247("golden_apple")
                .executes(ctx -> buy(ctx, 10, new class_1799(net.minecraft.class_1802.field_8463, 3), "3x Golden Apple"))
            )
            .then(class_2170.method_9247("ender_pearl")
                .executes(ctx -> buy(ctx, 15, new class_1799(net.minecraft.class_1802.field_8634, 8), "8x Ender Pearl"))
            )
            .then(class_2170.method_9247("xp_bottle")
                .executes(ctx -> buy(ctx, 20, new class_1799(net.minecraft.class_1802.field_8287, 16), "16x XP Bottle"))
            )
            .then(class_2170.method_9247("enchanted_golden_apple")
                .executes(ctx -> buy(ctx, 30, new class_1799(net.minecraft.class_1802.field_8367, 1), "Enchanted Golden Apple"))
            )
            .then(class_2170.method_9247("netherite")
                .executes(ctx -> buy(ctx, 50, new class_1799(net.minecraft.class_1802.field_22020, 1), "Netherite Ingot"))
            )
            .then(class_2170.method_9247("totem")
                .executes(ctx -> buy(ctx, 100, new class_1799(net.minecraft.class_1802.field_8288, 1), "Totem of Undying"))
            )
            .then(class_2170.method_9247("overload")
                .executes(ctx -> buy(ctx, 150, new class_1799(ModItems.OVERLOAD_POTION, 1), "§5Overload Potion"))
            )
        );
    }

    private static int buy(CommandContext<class_2168> ctx, int cost, class_1799 reward, String name) throws CommandSyntaxException {
        class_3222 player = ctx.getSource().method_9207();
        int coins = ShopNPC.countCoins(player);
        // Having exactly the cost is enough: with 10 coins, golden_apple (cost 10) succeeds and
        // leaves 0. With 12 coins, ender_pearl (cost 15) fails with "Need 15 but you have 12", and
        // no coins are removed.
        if (coins >= cost) {
            // Coins are taken before the reward is handed over, so the payment stands whichever
            // delivery path runs next.
            ShopNPC.removeCoins(player, cost);
            if (!player.method_31548().method_7394(reward)) {
                player.method_7328(reward, false);
            }
            player.method_7353(class_2561.method_43470("§a✅ Bought " + name + " for §e" + cost + " Coins!"), false);
            // The coins are counted again instead of subtracted, so the figure shown is what
            // ShopNPC sees after removeCoins.
            player.method_7353(class_2561.method_43470("§7Remaining Coins: §e" + ShopNPC.countCoins(player)), false);
        } else {
            player.method_7353(class_2561.method_43470("§c❌ Not enough Coins! Need §e" + cost + " §cbut you have §e" + coins), false);
        }
        return 1;
    }
}
