/*
 * Defines a hostile boss mob built on class_1439 that shows its health ratio on a bar to the
 * players passed to it, and halves damage whose attacker is a class_1657. It runs four timed
 * abilities as inner goal classes. Each goal reads the enclosing entity's target, distance and
 * random source, and uses one of its four cooldown fields. A goal's method_6264 requires its
 * cooldown to be zero, its method_6269 sets the cooldown again, and method_6007 counts all four
 * down. An ability can therefore repeat only after its cooldown has run out and a random roll on a
 * later check succeeds.
 */
package com.example.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * Crime Boss entity — slow, heavy tank with brutal melee and ground-slam abilities.
 */
public class CrimeBossEntity extends class_1439 {

    /**
     * Created once per entity in the constructor. Its progress is refreshed in method_5958, and
     * method_5837 and method_5742 add and remove its viewers.
     */
    private final class_3213 bossBar;
    /**
     * Cooldowns are counted in calls to method_6007, and zero means ready. The goals set them to
     * 100 for the slam, 120 for the dash, 200 for intimidation and 80 for brute force. They count
     * down to zero and never go below it.
     */
    private int groundSlamCooldown = 0;
    private int bulldozerCooldown = 0;
    private int intimidationCooldown = 0;
    private int bruteForceCooldown = 0;

    public CrimeBossEntity(class_1299<? extends class_1439> entityType, class_1937 world) {
        super(entityType, world);
        // The title string carries a formatting code and is passed as literal text. The two enum
        // constants choose the bar's appearance.
        this.bossBar = new class_3213(
                class_2561.method_43470("§c👑 Crime Boss"),
                class_1259.class_1260.field_5784,
                class_1259.class_1261.field_5795
        );
        this.bossBar.method_5406(true);
        this.field_6194 = 500;
    }

    /**
     * Starts from class_1439's base attribute set and overrides six entries. ModEntities registers
     * the result once for CRIME_BOSS, so it is not applied per entity here.
     */
    public static class_5132.class_5133 createCrimeBossAttributes() {
        return class_1439.method_26886()
                .method_26868(class_5134.field_23716, 300.0)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 15.0)
                .method_26868(class_5134.field_23717, 40.0)
                .method_26868(class_5134.field_23724, 10.0)
                .method_26868(class_5134.field_23718, 0.8);
    }

    @Override
    protected void method_5959() {
        // The four ability goals take priorities 1 to 4, ahead of the class_1366 goal at 5 and the
        // remaining goals at 6 to 8.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new CrimeBossGroundSlamGoal());
        this.field_6201.method_6277(2, new CrimeBossBulldozerGoal());
        this.field_6201.method_6277(3, new CrimeBossIntimidationGoal());
        this.field_6201.method_6277(4, new CrimeBossBruteForceGoal());
        this.field_6201.method_6277(5, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(6, new class_1394(this, 1.0));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 16.0f));
        this.field_6201.method_6277(8, new class_1376(this));

        // Target goals are a class_1399 at 1, then a class_1400 aimed at class_1657 instances.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        // After super, each cooldown drops by one per call and stops at zero. For example, after a
        // slam sets 100, the slam's method_6264 can pass again 100 calls later.
        super.method_6007();

        if (groundSlamCooldown > 0) groundSlamCooldown--;
        if (bulldozerCooldown > 0) bulldozerCooldown--;
        if (intimidationCooldown > 0) intimidationCooldown--;
        if (bruteForceCooldown > 0) bruteForceCooldown--;
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // Progress is method_6032 divided by method_6063. For example, 150 of 300 gives 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Pairs with method_5742 below, so a player handed to the bar here is taken off it there.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (source.method_5529() instanceof class_1657) {
            amount *= 0.5f;
        }
        return super.method_5643(source, amount);
    }

    // ========== ABILITY: Ground Slam ==========
    private class CrimeBossGroundSlamGoal extends class_1352 {
        /**
         * Ground slam knocks back and damages each living entity near the boss. It declares the
         * same single flag as the other three ability goals.
         */
        public CrimeBossGroundSlamGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = CrimeBossEntity.this.method_5968();
            return target != null && target.method_5805()
                    && CrimeBossEntity.this.groundSlamCooldown <= 0
                    && CrimeBossEntity.this.method_5739(target) < 6.0f
                    && CrimeBossEntity.this.field_5974.method_43057() < 0.05f;
        }

        @Override
        public void method_6269() {
            // All effects need a class_3218 world. Outside one nothing is hit, but the cooldown
            // below is still set.
            if (CrimeBossEntity.this.method_37908() instanceof class_3218 world) {
                class_243 pos = CrimeBossEntity.this.method_19538();
                // The box reaches 6 each way horizontally, 2 below and 5 above the boss's
                // position, giving a 12 by 7 by 12 volume.
                class_238 area = new class_238(
                        pos.field_1352 - 6, pos.field_1351 - 2, pos.field_1350 - 6,
                        pos.field_1352 + 6, pos.field_1351 + 5, pos.field_1350 + 6
                );
                // The filter excludes the boss itself and any entity where method_5805 is false.
                List<class_1309> entities = CrimeBossEntity.this.method_37908().method_8390(
                        class_1309.class, area,
                        e -> e != CrimeBossEntity.this && e.method_5805()
                );

                for (class_1309 e : entities) {
                    // Takes the unit vector from the boss to the entity and scales its horizontal
                    // parts by 3, with a fixed upward 1.5. An entity lying along +x therefore gets
                    // (3, 1.5, 0).
                    class_243 dir = e.method_19538().method_1020(pos).method_1029();
                    e.method_18800(dir.field_1352 * 3.0, 1.5, dir.field_1350 * 3.0);
                    e.field_6037 = true;
                    // The damage source comes from method_48812 with the boss as argument. Each
                    // entity takes a flat 15, whatever its distance.
                    e.method_5643(CrimeBossEntity.this.method_48923().method_48812(CrimeBossEntity.this), 15.0f);
                }

                // Ground-slam particle rings
                for (int ring = 1; ring <= 4; ring++) {
                    // i runs from 0 to 340 in steps of 20, giving 18 points per ring. The radius
                    // is ring × 2, so the rings sit at 2, 4, 6 and 8, and the outer ring lies
                    // beyond the 6-unit hit box.
                    for (int i = 0; i < 360; i += 20) {
                        double rad = Math.toRadians(i);
                        world.method_14199(class_2398.field_11236,
                                pos.field_1352 + Math.cos(rad) * ring * 2.0,
                                pos.field_1351 + 0.1,
                                pos.field_1350 + Math.sin(rad) * ring * 2.0,
                                1, 0.2, 0.5, 0.2, 0.1);
                    }
                }

                // Played at the boss's coordinates with volume 3.0 and pitch 0.5.
                world.method_60511(null, CrimeBossEntity.this.method_23317(), CrimeBossEntity.this.method_23318(),
                        CrimeBossEntity.this.method_23321(), class_3417.field_15152,
                        class_3419.field_15251, 3.0f, 0.5f);
            }

            // Set even when the world check failed.
            CrimeBossEntity.this.groundSlamCooldown = 100;
        }
    }

    // ========== ABILITY: Bulldozer Dash ==========
    private class CrimeBossBulldozerGoal extends class_1352 {
        /**
         * The dash launches the boss toward its target and gives the boss a short effect.
         */
        public CrimeBossBulldozerGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // The distance must lie strictly between 5 and 12, and the random gate is 0.03. This
            // band overlaps the slam's under-6 range only between 5 and 6.
            class_1309 target = CrimeBossEntity.this.method_5968();
            return target != null && target.method_5805()
                    && CrimeBossEntity.this.bulldozerCooldown <= 0
                    && CrimeBossEntity.this.method_5739(target) > 5.0f
                    && CrimeBossEntity.this.method_5739(target) < 12.0f
                    && CrimeBossEntity.this.field_5974.method_43057() < 0.03f;
        }

        @Override
        public void method_6269() {
            class_1309 target = CrimeBossEntity.this.method_5968();
            if (target != null) {
                // The boss gets speed 2.5 along the horizontal direction to the target, plus 0.2
                // upward. A target along +z gives (0, 0.2, 2.5).
                class_243 dir = target.method_19538().method_1020(CrimeBossEntity.this.method_19538()).method_1029();
                CrimeBossEntity.this.method_18800(dir.field_1352 * 2.5, 0.2, dir.field_1350 * 2.5);
                CrimeBossEntity.this.field_6037 = true;
                // The effect has duration 30 and amplifier 5, with flags false, false, true.
                CrimeBossEntity.this.method_6092(
                        new class_1293(class_1294.field_5907, 30, 5, false, false, true));
                // The cooldown is set only inside the null check. If the target is gone between
                // method_6264 and method_6269, the dash stays ready.
                CrimeBossEntity.this.bulldozerCooldown = 120;
            }
        }
    }

    // ========== ABILITY: Intimidation ==========
    private class CrimeBossIntimidationGoal extends class_1352 {
        /**
         * Intimidation applies two effects to every living entity in range of the boss.
         */
        public CrimeBossIntimidationGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = CrimeBossEntity.this.method_5968();
            // The range is under 12 and the random gate is 0.02, the lowest of the four.
            return target != null && target.method_5805()
                    && CrimeBossEntity.this.intimidationCooldown <= 0
                    && CrimeBossEntity.this.method_5739(target) < 12.0f
                    && CrimeBossEntity.this.field_5974.method_43057() < 0.02f;
        }

        @Override
        public void method_6269() {
            if (CrimeBossEntity.this.method_37908() instanceof class_3218 world) {
                // method_1014(12.0) grows the boss's own box by 12 on each side. Reach therefore
                // depends on the box size, not on the target's distance.
                class_238 area = CrimeBossEntity.this.method_5829().method_1014(12.0);
                // Players and other mobs are both included, and only the boss itself is left out.
                List<class_1309> entities = CrimeBossEntity.this.method_37908().method_8390(
                        class_1309.class, area,
                        e -> e != CrimeBossEntity.this && e.method_5805()
                );

                for (class_1309 e : entities) {
                    // Both effects last 150, with amplifiers 3 and 2. Each use applies them again
                    // through method_6092.
                    e.method_6092(new class_1293(
                            class_1294.field_5909, 150, 3, false, true, true));
                    e.method_6092(new class_1293(
                            class_1294.field_5911, 150, 2, false, true, true));
                }

                // Intimidation aura particles
                for (int i = 0; i < 40; i++) {
                    // Each of the 40 calls places 2 particles one unit above the boss's y. The
                    // offset (v − 0.5) × 12 maps a value v between 0 and 1 onto −6 to 6 on x and
                    // on z.
                    world.method_14199(class_2398.field_11251,
                            CrimeBossEntity.this.method_23317() + (CrimeBossEntity.this.field_5974.method_43058() - 0.5) * 12,
                            CrimeBossEntity.this.method_23318() + 1,
                            CrimeBossEntity.this.method_23321() + (CrimeBossEntity.this.field_5974.method_43058() - 0.5) * 12,
                            2, 0.5, 1.0, 0.5, 0.02);
                }

                // Volume 2.0 and pitch 0.3.
                world.method_43128(null, CrimeBossEntity.this.method_23317(), CrimeBossEntity.this.method_23318(),
                        CrimeBossEntity.this.method_23321(), class_3417.field_38075,
                        class_3419.field_15251, 2.0f, 0.3f);
            }

            // Set whether or not the world check passed.
            CrimeBossEntity.this.intimidationCooldown = 200;
        }
    }

    // ========== ABILITY: Brute Force ==========
    private class CrimeBossBruteForceGoal extends class_1352 {
        /**
         * Brute force is one heavy hit on the current target at close range.
         */
        public CrimeBossBruteForceGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = CrimeBossEntity.this.method_5968();
            // This has the closest range of the four, under 4, and the highest random gate, 0.06.
            return target != null && target.method_5805()
                    && CrimeBossEntity.this.bruteForceCooldown <= 0
                    && CrimeBossEntity.this.method_5739(target) < 4.0f
                    && CrimeBossEntity.this.field_5974.method_43057() < 0.06f;
        }

        @Override
        public void method_6269() {
            class_1309 target = CrimeBossEntity.this.method_5968();
            if (target != null) {
                // Massive damage hit — knockback + bonus damage
                target.method_5643(CrimeBossEntity.this.method_48923().method_48812(CrimeBossEntity.this), 30.0f);
                // The target gets speed 3 along the horizontal direction from the boss, plus 0.8
                // upward.
                class_243 dir = target.method_19538().method_1020(CrimeBossEntity.this.method_19538()).method_1029();
                target.method_18800(dir.field_1352 * 3.0, 0.8, dir.field_1350 * 3.0);
                target.field_6037 = true;

                if (CrimeBossEntity.this.method_37908() instanceof class_3218 world) {
                    // 20 particles spread 0.5 on each axis, one unit above the target's y.
                    world.method_14199(class_2398.field_11205,
                            target.method_23317(), target.method_23318() + 1, target.method_23321(),
                            20, 0.5, 0.5, 0.5, 0.2);
                }

                // Called on the world directly, so unlike the particles it does not depend on the
                // class_3218 check.
                CrimeBossEntity.this.method_37908().method_43128(null, CrimeBossEntity.this.method_23317(),
                        CrimeBossEntity.this.method_23318(), CrimeBossEntity.this.method_23321(),
                        class_3417.field_15016,
                        class_3419.field_15251, 1.5f, 0.5f);

                // As with the dash, the cooldown is set only when a target existed.
                CrimeBossEntity.this.bruteForceCooldown = 80;
            }
        }
    }
}
