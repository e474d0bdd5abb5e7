/*
 * Keeps this client's hero progression in private static fields and exposes it through two client
 * commands: /stats prints level, XP, skill points and kill count, and /testxp feeds a chosen
 * amount into addXP. addXP is the only code that changes the counters. It levels up as many times
 * as the XP covers, raising the threshold and granting one skill point through StarterModClient on
 * each level. Nothing in this class saves the values, and the getters give other code read-only
 * access.
 */
package com.example.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class StatsCommand {
    /**
     * Level, XP toward the next level and the threshold start at 1, 0 and 50, which already fits
     * the rule applied on each level-up: threshold = min(level * 50, 500).
     */
    private static int heroLevel = 1;
    private static int heroXP = 0;
    private static int xpNeeded = 50;
    /**
     * This counts addXP calls rather than kills it sees itself, so each /testxp use also adds one.
     */
    private static int mobKills = 0;

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(ClientCommandManager.literal("stats")
                .executes(context -> {
                    // The lines are printed only while method_1551().field_1724 is set; otherwise
                    // nothing is shown, and the command still returns 1.
                    if (class_310.method_1551().field_1724 != null) {
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§6§l══════ STATS ══════"), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§eLevel: §f" + heroLevel), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§eXP: §f" + heroXP + " §7/ " + xpNeeded), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§eSkill Points: §b" + StarterModClient.getClientSP()), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§eMob Kills: §f" + mobKills), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470(""), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§7Kill mobs to earn XP and level up!"), false
                        );
                        class_310.method_1551().field_1724.method_7353(
                            class_2561.method_43470("§6§l════════════════"), false
                        );
                    }
                    return 1;
                })
            );
            
            // Debug command to test XP gain
            dispatcher.register(ClientCommandManager.literal("testxp")
                .then(ClientCommandManager.argument("amount", IntegerArgumentType.integer(1, 1000))
                    .executes(context -> {
                        int amount = IntegerArgumentType.getInteger(context, "amount");
                        addXP(amount);
                        return 1;
                    })
                )
            );
        });
    }

    public static void addXP(int amount) {
        heroXP += amount;
        mobKills++;

        // Show XP gained
        if (class_310.method_1551().field_1724 != null) {
            class_310.method_1551().field_1724.method_7353(
                class_2561.method_43470("§a+ " + amount + " XP"), true
            );
        }

        // A loop rather than a single check, so a large gain can cross several levels: from level
        // 1 with 0 XP, addXP(200) leaves 150 at level 2 (need 100), then 50 at level 3 (need 150),
        // and stops there. From level 10 on, the threshold stays at 500.
        while (heroXP >= xpNeeded) {
            heroXP -= xpNeeded;
            heroLevel++;
            xpNeeded = Math.min(heroLevel * 50, 500);
            // One skill point is granted per level gained, so a jump of several levels grants
            // several points.
            StarterModClient.addSP(1);
            
            if (class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("§6§l⭐ LEVEL UP! §eLevel " + heroLevel + "! §a+1 SP"), true
                );
            }
        }
    }

    public static int getLevel() { return heroLevel; }
    public static int getXP() { return heroXP; }
    public static int getXPNeeded() { return xpNeeded; }
    public static int getMobKills() { return mobKills; }
}
