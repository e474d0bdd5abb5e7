/*
 * Registers eleven argument-less commands that let the player running them trigger melee-style
 * abilities. Each command is bound to one static handler that takes the player from the command
 * source and returns 1. Most handlers follow the same order: play particles and sounds around the
 * player, collect living entities other than the player inside an axis-aligned box, then push,
 * damage or give status effects to them. The rest give the player effects or item stacks. Nothing
 * is shared between handlers or kept between calls; every value is read from the player and world
 * when the command runs.
 */
package com.example.abilities.crimeboss;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * 暴徒能力 - 破壞與力量之王
 */
public class CrimeBossAbilities {

    /**
     * Each literal is registered at the dispatcher root with only an executes handler, so no
     * command takes arguments and none has a requires check here. Renaming a literal changes the
     * command players must type; the handler names do not matter to them.
     */
    public static void register(
            com.mojang.brigadier.CommandDispatcher<net.minecraft.class_2168> dispatcher,
            net.minecraft.class_7157 registryAccess,
            net.minecraft.class_2170.class_5364 environment) {

        // 暴徒是近戰坦克型能力，全部使用即時生效

        // === 通用能力 ===
        dispatcher.register(net.minecraft.class_2170.method_9247("ability_ground_slam")
                .executes(CrimeBossAbilities::groundSlam));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_bulldozer")
                .executes(CrimeBossAbilities::bulldozer));

        // The sneak variants are separate literals. No handler in this class reads whether the
        // player is sneaking, so whatever issues these commands decides which variant runs by
        // choosing the name.
        dispatcher.register(net.minecraft.class_2170.method_9247("ability_bulldozer_sneak")
                .executes(CrimeBossAbilities::bulldozerSneak));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_intimidation")
                .executes(CrimeBossAbilities::intimidation));

        // === 特殊技能 ===
        dispatcher.register(net.minecraft.class_2170.method_9247("ability_brute_force")
                .executes(CrimeBossAbilities::bruteForce));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_brute_force_sneak")
                .executes(CrimeBossAbilities::bruteForceSneak));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_criminal_empire")
                .executes(CrimeBossAbilities::criminalEmpire));

        // === 終極技能 ===
        dispatcher.register(net.minecraft.class_2170.method_9247("ability_unbreakable")
                .executes(CrimeBossAbilities::unbreakable));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_power_slam")
                .executes(CrimeBossAbilities::powerSlam));

        // === 彩蛋 ===
        dispatcher.register(net.minecraft.class_2170.method_9247("ability_wealth_power")
                .executes(CrimeBossAbilities::wealthPower));

        dispatcher.register(net.minecraft.class_2170.method_9247("ability_wealth_power_sneak")
                .executes(CrimeBossAbilities::wealthPowerSneak));
    }

    // ================================================================
    // 通用技能
    // ================================================================

    /** 地裂衝擊 - 大範圍 AoE + 擊飛 + 地面裂隙 */
    private static int groundSlam(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        // If method_9207 throws CommandSyntaxException, the exception leaves through the throws
        // clause. Because this is the first call, no particle, sound, push or damage has happened
        // yet when that occurs.
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();
        net.minecraft.class_243 pos = player.method_19538();

        // ---- 玩家動作：原地重砸 ----
        player.method_18800(0, 0.8, 0); // 微跳
        // Every velocity set through method_18800 in this class is followed by setting field_6037
        // to true, for both the player and hit entities. Keep the two together when changing
        // either.
        player.field_6037 = true;
        // 施法音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14959, net.minecraft.class_3419.field_15248, 1.0f, 0.5f);

        // ---- 特效：地裂（粒子沿隨機方向擴散） ----
        for (int i = 0; i < 8; i++) {
            // Eight crack lines, each in its own random direction: the random value is scaled by
            // 2π to give an angle. Points are placed every 0.3 along a radius up to 6, so each
            // line has about twenty puffs just above the ground.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            for (double dist = 0; dist < 6; dist += 0.3) {
                double px = pos.field_1352 + Math.cos(angle) * dist;
                double pz = pos.field_1350 + Math.sin(angle) * dist;
                world.method_14199(net.minecraft.class_2398.field_11204,
                        px, pos.field_1351 + 0.05, pz, 2, 0.1, 0.05, 0.1, 0.02);
            }
        }

        // ---- 衝擊波光環（同心圓環擴散） ----
        for (int ring = 1; ring <= 4; ring++) {
            // Four rings at radii 1.5, 3, 4.5 and 6, rising 0.3 per ring. Each ring has a point
            // every 15°, which is 24 points, so there are 96 spawn calls in total. For example,
            // ring 2 at 90° puts its point at x+0, y+0.6, z+3.
            for (int i = 0; i < 360; i += 15) {
                double rad = Math.toRadians(i);
                world.method_14199(net.minecraft.class_2398.field_11236,
                        pos.field_1352 + Math.cos(rad) * ring * 1.5,
                        pos.field_1351 + ring * 0.3,
                        pos.field_1350 + Math.sin(rad) * ring * 1.5,
                        2, 0.1, 0.1, 0.1, 0.03);
            }
        }

        // ---- 波動效果 ----
        world.method_14199(net.minecraft.class_2398.field_17430,
                pos.field_1352, pos.field_1351 + 1, pos.field_1350,
                20, 6.0, 0.5, 6.0, 0.03);

        // ---- 傷害 + 擊飛 ----
        net.minecraft.class_238 box = new net.minecraft.class_238(
                pos.field_1352 - 6, pos.field_1351 - 2, pos.field_1350 - 6,
                pos.field_1352 + 6, pos.field_1351 + 5, pos.field_1350 + 6);
        // The box spans ±6 on x and z, and from 2 below to 5 above pos. It is a square, not a
        // circle, so entities near its corners up to about 8.5 blocks away are still hit. The
        // filter leaves out the caster and keeps only entities for which method_5805 is true.
        java.util.List<net.minecraft.class_1309> entities = world.method_8390(
                net.minecraft.class_1309.class, box,
                e -> e != player && e.method_5805());

        for (net.minecraft.class_1309 entity : entities) {
            // The push uses only the x and z of dir, multiplied by 3.0. The upward part is fixed
            // at 1.5, so every entity is lifted the same amount whatever its height relative to
            // the caster. An entity straight east gets (3.0, 1.5, 0).
            net.minecraft.class_243 dir = entity.method_19538().method_1020(pos).method_1029();
            entity.method_18800(dir.field_1352 * 3.0, 1.5, dir.field_1350 * 3.0);
            entity.field_6037 = true;
            // Here damage is applied after the push, and the value returned by method_5643 is
            // ignored. The damage source comes from method_48802 with the player, so each hit is
            // credited to the caster.
            entity.method_5643(world.method_48963().method_48802(player), 12.0f);
        }

        // 衝擊音效
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_15152, net.minecraft.class_3419.field_15248, 3.0f, 0.5f);

        // count is the number of entities the box query matched, not a count of hits that landed.
        // It is copied into a local so the message lambda can capture it. The text is built inside
        // a supplier handed to method_9226.
        int count = entities.size();
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§c💥 Ground Slam! §f" + count + " crushed!"), false);
        // The handler returns 1 however many entities were found, including zero.
        return 1;
    }

    /** 衝撞戰車 - 高速衝刺 + 前方撞擊擊飛 */
    private static int bulldozer(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();
        // look is read once, before the dash changes the player's velocity. The dash, the hit box
        // and the knockback all use this same vector, so they always point the same way.
        net.minecraft.class_243 look = player.method_5828(1.0f);

        // ---- 特效：車輪衝撞 ----
        // 腳下粒子雲
        for (int i = 0; i < 20; i++) {
            // All twenty iterations spawn at the same two heights on the player's position. The
            // spread arguments are what scatter the dust, giving 40 spawn calls of 3 particles
            // each.
            world.method_14199(net.minecraft.class_2398.field_11204,
                    player.method_23317(),
                    player.method_23318() + 0.3,
                    player.method_23321(),
                    3, 0.5, 0.1, 0.5, 0.05);
            world.method_14199(net.minecraft.class_2398.field_11204,
                    player.method_23317(),
                    player.method_23318() + 1,
                    player.method_23321(),
                    3, 0.5, 0.1, 0.5, 0.05);
        }

        // 衝撞轟鳴音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14733, net.minecraft.class_3419.field_15248, 1.0f, 0.8f);

        // ---- 移動：衝刺 ----
        player.method_18800(look.field_1352 * 2.5, 0.2, look.field_1350 * 2.5);
        // Only the x and z of look are used for the dash, with a fixed 0.2 upward. Looking
        // straight up or down therefore gives almost no horizontal speed.
        player.field_6037 = true;
        // 1.5 秒抗性 VI
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 30, 5, false, true, true));

        // ---- 傷害 + 擊飛 ----
        net.minecraft.class_238 box = player.method_5829().method_1014(2.0).method_18804(look.method_1021(4.0));
        java.util.List<net.minecraft.class_1309> entities = world.method_8390(
                net.minecraft.class_1309.class, box,
                e -> e != player && e.method_5805());
        for (net.minecraft.class_1309 entity : entities) {
            // Hit entities get the same horizontal speed as the dash, with 0.5 upward instead of
            // 0.2. Each one also takes 18 damage and shows its own burst at its position.
            entity.method_18800(look.field_1352 * 2.5, 0.5, look.field_1350 * 2.5);
            entity.field_6037 = true;
            entity.method_5643(world.method_48963().method_48802(player), 18.0f);
            // 撞擊特效
            world.method_14199(net.minecraft.class_2398.field_11205,
                    entity.method_23317(), entity.method_23318() + 1, entity.method_23321(),
                    10, 0.3, 0.3, 0.3, 0.1);
        }

        // As in groundSlam, the count is simply the number of entities in the box.
        int count = entities.size();
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§7🏃 Bulldozer! §f" + count + " plowed!"), false);
        return 1;
    }

    /** 威壓踏步 [潛行] - 高跳 + 緩降 */
    private static int bulldozerSneak(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // ---- 特效：地震震動 ----
        world.method_14199(net.minecraft.class_2398.field_11204,
                player.method_23317(), player.method_23318(), player.method_23321(),
                20, 0.5, 0.1, 0.5, 0.05);
        // The two bursts under the player differ only in particle type, amount and spread.
        world.method_14199(net.minecraft.class_2398.field_11203,
                player.method_23317(), player.method_23318() + 0.1, player.method_23321(),
                10, 1.0, 0.1, 1.0, 0.05);

        // ---- 玩家動作：高跳 ----
        player.method_18800(0, 2.5, 0);
        // Only upward velocity is set, so any horizontal speed the player already had is replaced
        // by zero.
        player.field_6037 = true;
        player.field_6017 = 0.0F; // 重置摔落距離

        // 緩降 10 秒
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5906, 200, 0, false, true, true));

        // 地裂音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14959, net.minecraft.class_3419.field_15248, 1.0f, 1.5f);

        // No entities are searched or hurt here; the ability only moves the player and gives an
        // effect.
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§7🦘 Super Jump!"), false);
        return 1;
    }

    /** 大佬姿態 */
    private static int intimidation(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // ---- 特效：圣邪能量蔓延 ----
        for (int i = 0; i < 80; i++) {
            // Each of the 80 points gets a random angle, a radius between 2 and 12, and a height
            // between 0 and 3. For example, random values of 0.5 for both angle and radius put a
            // point 7 blocks toward negative x.
            double angle = player.method_59922().method_43058() * Math.PI * 2;
            double radius = 2 + player.method_59922().method_43058() * 10;
            world.method_14199(net.minecraft.class_2398.field_11237,
                    player.method_23317() + Math.cos(angle) * radius,
                    player.method_23318() + player.method_59922().method_43058() * 3,
                    player.method_23321() + Math.sin(angle) * radius,
                    2, 0.3, 0.5, 0.3, 0.01);
        }

        // ---- 空中阵暗能量 ----
        world.method_14199(net.minecraft.class_2398.field_46763,
                player.method_23317(), player.method_23318() + 2.5, player.method_23321(),
                15, 0.2, 0.2, 0.2, 0.0);
        // The second burst is the first moved 0.3 along x, so the two appear side by side above
        // the head.
        world.method_14199(net.minecraft.class_2398.field_46763,
                player.method_23317() + 0.3, player.method_23318() + 2.5, player.method_23321(),
                15, 0.2, 0.2, 0.2, 0.0);

        // ---- 半徑 12 格施以恐惧 + 予自己 抗性 ----
        net.minecraft.class_238 box = player.method_5829().method_1014(12.0);
        // The player's box is grown by 12 on every side, which reaches further than the particle
        // spread that ends at radius 12.
        java.util.List<net.minecraft.class_1309> entities = world.method_8390(
                net.minecraft.class_1309.class, box,
                e -> e != player && e.method_5805());
        for (net.minecraft.class_1309 entity : entities) {
            // Going by the labels, the effect level is the amplifier plus one: amplifier 3 is
            // level IV and amplifier 2 is level III. Both effects use 150 as their duration
            // argument, and every matched entity gets both.
            entity.method_6092(new net.minecraft.class_1293(
                    net.minecraft.class_1294.field_5909, 150, 3, false, true, true)); // Slowness IV
            entity.method_6092(new net.minecraft.class_1293(
                    net.minecraft.class_1294.field_5911, 150, 2, false, true, true)); // Weakness III
        }
        // 自身 5 秒抗性
        player.method_6092(new net.minecraft.class_1293(
                net.minecraft.class_1294.field_5907, 100, 2, false, true, true)); // Resistance III

        // 大佬音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_38075, net.minecraft.class_3419.field_15248, 2.0f, 0.2f);

        // count is the number of entities that were given the two effects.
        int count = entities.size();
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§8👑 Intimidation! §f" + count + " terrified!"), false);
        return 1;
    }

    // ================================================================
    // 特殊技能
    // ================================================================

    /** 蠻力重擊 - 前方單體重擊 + 擊飛 */
    private static int bruteForce(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();
        net.minecraft.class_243 look = player.method_5828(1.0f);

        // 自身特效
        world.method_14199(net.minecraft.class_2398.field_11208, player.method_23317(), player.method_23318() + 1.5, player.method_23321(), 25, 0.5, 0.5, 0.5, 0.1);

        // 找目標造成重創
        net.minecraft.class_243 targetPos = player.method_19538().method_1019(look.method_1021(4.0));
        // This is a 4×4×4 box centred four look-lengths from the player position. With the player
        // at (10, 64, 10) looking toward +z, targetPos is (10, 64, 14) and the box spans x 8–12, y
        // 62–66, z 12–16. An entity right next to the player is therefore missed.
        net.minecraft.class_238 box = new net.minecraft.class_238(targetPos.field_1352 - 2, targetPos.field_1351 - 2, targetPos.field_1350 - 2,
                targetPos.field_1352 + 2, targetPos.field_1351 + 2, targetPos.field_1350 + 2);
        java.util.List<net.minecraft.class_1309> targets = world.method_8390(
                net.minecraft.class_1309.class, box, e -> e != player && e.method_5805());

        if (!targets.isEmpty()) {
            // The first entry in the list order returned by method_8390 is chosen, not the nearest
            // one. The other matches are left alone.
            net.minecraft.class_1309 target = targets.get(0);
            // Unlike groundSlam, damage is applied before the push here. The message reports a
            // fixed 25 whatever method_5643 actually did.
            target.method_5643(world.method_48963().method_48802(player), 25.0f);
            target.method_18800(look.field_1352 * 3, 0.8, look.field_1350 * 3);
            target.field_6037 = true;
            // 目標 Hit 特效
            world.method_14199(net.minecraft.class_2398.field_11236, target.method_23317(), target.method_23318() + 1, target.method_23321(), 10, 0.5, 0.5, 0.5, 0.1);
            world.method_14199(net.minecraft.class_2398.field_11205, target.method_23317(), target.method_23318() + 1, target.method_23321(), 25, 0.5, 0.5, 0.5, 0.15);

            // The sound plays only on a hit; a miss sends just the text.
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    net.minecraft.class_3417.field_15016, net.minecraft.class_3419.field_15248, 1.5f, 0.5f);
            context.getSource().method_9226(
                    () -> net.minecraft.class_2561.method_43470("§c👊 Brute Force! §f25 dmg!"), false);
        } else {
            // A miss still falls through to return 1, so callers cannot tell a hit from a miss by
            // the return value.
            context.getSource().method_9226(
                    () -> net.minecraft.class_2561.method_43470("§cNo target!"), false);
        }
        return 1;
    }

    /** 颶風手甲 [潛行] - 360旋轉橫掃周圍 */
    private static int bruteForceSneak(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // ---- 旋風粒子 ----
        for (int i = 0; i < 360; i += 10) {
            double ang = Math.toRadians(i);
            // There are 36 points, one every 10°, on a radius-3 ring at chest height. This ring is
            // drawn only for looks; the hit area is the box below.
            world.method_14199(net.minecraft.class_2398.field_11205, player.method_23317() + Math.cos(ang) * 3, player.method_23318() + 1, player.method_23321() + Math.sin(ang) * 3, 3, 0.2, 0.2, 0.2, 0.05);
        }

        // The box is grown by 4 on every side, so entities just outside the drawn ring are hit
        // too. The spin only does 15 damage each, with no push and no velocity change.
        net.minecraft.class_238 box = player.method_5829().method_1014(4.0);
        java.util.List<net.minecraft.class_1309> entities = world.method_8390(
                net.minecraft.class_1309.class, box,
                e -> e != player && e.method_5805());
        for (net.minecraft.class_1309 entity : entities) {
            entity.method_5643(world.method_48963().method_48802(player), 15.0f);
        }

        // 音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14706, net.minecraft.class_3419.field_15248, 1.5f, 0.5f);

        int count = entities.size();
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§c🔄 Spin Attack! §f" + count + " hit!"), false);
        return 1;
    }

    /** 犯罪帝國 - 召喚打手 */
    private static int criminalEmpire(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // ---- 權力光環 ----
        for (int i = 0; i < 360; i += 15) {
            double ang = Math.toRadians(i);
            world.method_14199(net.minecraft.class_2398.field_11215, player.method_23317() + Math.cos(ang) * 3, player.method_23318() + 0.5, player.method_23321() + Math.sin(ang) * 3, 5, 0.2, 0.5, 0.2, 0.05);
            world.method_14199(net.minecraft.class_2398.field_22246, player.method_23317() + Math.cos(ang) * 3, player.method_23318() + 1.5, player.method_23321() + Math.sin(ang) * 3, 2, 0.1, 0.3, 0.1, 0.02);
        }

        // ---- 召喚2個打手（鐵魔像），分列玩家兩側 ----
        int summoned = 0;
        for (int i = 0; i < 2; i++) {
            // i = 0 and 1 give angles 0° and 180°, so the two are placed at x+3 and x−3 at the
            // player's z. The sine of 180° is almost zero, which makes the z shift negligible.
            double ang = Math.toRadians(i * 180);
            net.minecraft.class_1439 enforcer = new net.minecraft.class_1439(
                    net.minecraft.class_1299.field_6147, world);
            // Both are spawned at the player's own y, with no check of the blocks at those spots.
            enforcer.method_5814(player.method_23317() + Math.cos(ang) * 3,
                    player.method_23318(),
                    player.method_23321() + Math.sin(ang) * 3);
            enforcer.method_5665(net.minecraft.class_2561.method_43470("§cEnforcer"));
            enforcer.method_6499(true); // 標記為玩家建造
            // The return value of method_8649 is not checked.
            world.method_8649(enforcer);
            summoned++;
        }

        // ---- 音效 ----
        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_17266, net.minecraft.class_3419.field_15248, 2.0f, 0.5f);

        // summoned goes up on every iteration, so the message always reports 2.
        int count = summoned;
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§5💰 Criminal Empire! §f" + count + " enforcers!"), false);
        return 1;
    }

    // ================================================================
    // 終極技能
    // ================================================================

    /** 不動金剛 - 全身防護增益 */
    private static int unbreakable(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // ---- 終極全身甲冑法陣 ----
        for (int i = 0; i < 360; i+= 10) {
            double rad = Math.toRadians(i);
            // Two rings of 36 points with radius 2, at heights 0.5 and 1.5. Spread and speed are
            // zero, so each particle sits exactly on its ring point.
            world.method_14199(net.minecraft.class_2398.field_11208, player.method_23317() + Math.cos(rad) * 2, player.method_23318() + 0.5, player.method_23321() + Math.sin(rad) * 2, 1, 0, 0, 0, 0);
            world.method_14199(net.minecraft.class_2398.field_11208, player.method_23317() + Math.cos(rad) * 2, player.method_23318() + 1.5, player.method_23321() + Math.sin(rad) * 2, 1, 0, 0, 0, 0);
        }

        // 終極 buff 7.5 秒
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5907, 150, 4, false, true, true)); // Resistance V
        // The four effects are applied one after another through method_6092. Regeneration gets 80
        // as its duration while the others get 150, so it runs out first.
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5898, 150, 4, false, true, true)); // Absorption V
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5924, 80, 1, false, true, true)); // Regeneration II
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5910, 150, 1, false, true, true)); // Strength II

        // 防禦音效
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14931, net.minecraft.class_3419.field_15248, 1.5f, 0.5f);
        // The two sounds are played at the same spot and time, layered on top of each other.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14833, net.minecraft.class_3419.field_15248, 1.0f, 0.5f);

        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§6🛡 Unbreakable!"), false);
        return 1;
    }

    /** 力量爆發 - 抓取近身目標砸地 */
    private static int powerSlam(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // The box is grown by 4 around the player. As in bruteForce, only the first match in list
        // order is used.
        net.minecraft.class_238 box = player.method_5829().method_1014(4.0);
        java.util.List<net.minecraft.class_1309> targets = world.method_8390(
                net.minecraft.class_1309.class, box, e -> e != player && e.method_5805());

        if (!targets.isEmpty()) {
            net.minecraft.class_1309 target = targets.get(0);
            // 把目標拉到自己腳下
            target.method_20620(player.method_23317(), player.method_23318() - 1, player.method_23321());
            // A downward velocity of 2.5 is set after the move, so the push starts from the new
            // spot.
            target.method_18800(0, -2.5, 0);
            target.field_6037 = true;
            target.method_5643(world.method_48963().method_48802(player), 22.0f);

            // ---- 巨大震波 ----
            world.method_14199(net.minecraft.class_2398.field_11236, target.method_23317(), target.method_23318(), target.method_23321(), 15, 0.5, 0.5, 0.5, 0.1);
            // Target coordinates are read after the move, so both bursts appear below the player
            // rather than where the target first stood.
            world.method_14199(net.minecraft.class_2398.field_11204, target.method_23317(), target.method_23318() + 0.1, target.method_23321(), 25, 1.0, 0.1, 1.0, 0.05);

            // Slowness VI 3 秒
            target.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5909, 60, 5, false, true, true));

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    net.minecraft.class_3417.field_14959, net.minecraft.class_3419.field_15248, 1.5f, 0.3f);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    net.minecraft.class_3417.field_14833, net.minecraft.class_3419.field_15248, 2.0f, 0.5f);

            // The name comes from method_5477 on the target. It is read when the supplier runs,
            // which happens after the damage above.
            context.getSource().method_9226(
                    () -> net.minecraft.class_2561.method_43470("§4💪 Power Slam! §f" + target.method_5477().getString() + " slammed!"), false);
        } else {
            context.getSource().method_9226(
                    () -> net.minecraft.class_2561.method_43470("§cNo target!"), false);
        }
        return 1;
    }

    // ================================================================
    // 彩蛋
    // ================================================================

    /** 豪宅暴富 */
    private static int wealthPower(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_3218 world = (net.minecraft.class_3218) player.method_37908();

        // Each of the 40 points is placed randomly in a 3-wide area centred on the player's x and
        // z, and from 0 to 2 above the player's y. Random values of 0.5, 0.5, 0.5 give x+0, y+1,
        // z+0.
        for (int i = 0; i < 40; i++) {
            world.method_14199(net.minecraft.class_2398.field_11211,
                    player.method_23317() + (player.method_59922().method_43058() - 0.5) * 3,
                    player.method_23318() + player.method_59922().method_43058() * 2,
                    player.method_23321() + (player.method_59922().method_43058() - 0.5) * 3,
                    2, 0.2, 0.5, 0.2, 0.05);
        }

        // Both effects use duration 300 and amplifier 1. Going by the labels on the same effects
        // elsewhere, field_5910 is Strength II.
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5910, 300, 1, false, true, true));
        player.method_6092(new net.minecraft.class_1293(net.minecraft.class_1294.field_5904, 300, 1, false, true, true));
        net.minecraft.class_1799 apples = new net.minecraft.class_1799(net.minecraft.class_1802.field_8463, 3);
        // method_7270 is tried first; only when it returns false is the same stack object passed
        // to method_7328 with false.
        if (!player.method_7270(apples)) player.method_7328(apples, false);

        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                net.minecraft.class_3417.field_14709, net.minecraft.class_3419.field_15248, 2.0f, 0.8f);
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§e💎 Wealth Power! §fBuffed!"), false);
        return 1;
    }

    /** 財富 [潛行] - 給予稀有物品 */
    private static int wealthPowerSneak(CommandContext<net.minecraft.class_2168> context) throws CommandSyntaxException {
        // No world is needed: this handler shows no particles, plays no sound and searches for no
        // entities.
        net.minecraft.class_3222 player = context.getSource().method_9207();
        net.minecraft.class_1799 enchantedApples = new net.minecraft.class_1799(net.minecraft.class_1802.field_8367, 2);
        if (!player.method_7270(enchantedApples)) player.method_7328(enchantedApples, false);
        net.minecraft.class_1799 diamonds = new net.minecraft.class_1799(net.minecraft.class_1802.field_8477, 3);
        // Each stack gets its own method_7270 call with its own fallback, so the two item types
        // are handled independently of each other.
        if (!player.method_7270(diamonds)) player.method_7328(diamonds, false);
        context.getSource().method_9226(
                () -> net.minecraft.class_2561.method_43470("§e💎 Wealth! §fRare items!"), false);
        return 1;
    }
}
