/*
 * Defines a boss mob with a boss bar, four cooldown-gated special abilities and a speed effect it
 * keeps while it has a living target. method_6007 lowers four cooldown counters by one on each
 * call. The inner goal classes read those counters in method_6264, which also rolls a random
 * chance, and reset them in method_6269. All four ability goals claim the same single control flag
 * and sit at priorities 1 to 4, so the goal selector weighs them against each other by that order.
 * The boss bar's progress follows the health fraction, and players are added to or removed from
 * the bar through method_5837 and method_5742. Damage whose method_5529 is a player is scaled to
 * 60% before the superclass handles it.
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
import net.minecraft.class_1538;
import net.minecraft.class_1642;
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
 * Speedster Boss — ultra-fast melee, lightning attacks
 * and a ground slam pushback.
 */
public class SpeedsterBossEntity extends class_1642 {

    /**
     * The boss bar belongs to this entity and is created in the constructor, so it exists before
     * any player is added to it.
     */
    private final class_3213 bossBar;
    /**
     * Each cooldown counts down to 0, and 0 means the matching ability may fire; all four start
     * ready.
     */
    private int lightningCooldown = 0;
    private int flashCooldown = 0;
    private int pushCooldown = 0;
    private int phaseCooldown = 0;

    public SpeedsterBossEntity(class_1299<? extends class_1642> entityType, class_1937 world) {
        super(entityType, world);
        this.bossBar = new class_3213(
            class_2561.method_43470("§c⚡ Speedster Boss"),
            class_1259.class_1260.field_5784,
            class_1259.class_1261.field_5795
        );
        this.bossBar.method_5406(true);
        this.field_6194 = 500;
    }

    public static class_5132.class_5133 createSpeedsterBossAttributes() {
        // Overrides six attributes on top of class_1642.method_26940 defaults; the existing
        // comment marks the 0.35 entry as movement speed, and the 250.0 entry is the value
        // method_6063 later divides by for the boss bar.
        return class_1642.method_26940()
            .method_26868(class_5134.field_23716, 250.0)
            .method_26868(class_5134.field_23719, 0.35)  // Extremely fast
            .method_26868(class_5134.field_23721, 12.0)
            .method_26868(class_5134.field_23724, 8.0)
            .method_26868(class_5134.field_23717, 40.0)
            .method_26868(class_5134.field_23718, 0.6);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // Priorities 1 to 4 are the custom abilities; melee chase and wandering follow at 5 and 6.
        this.field_6201.method_6277(1, new SpeedsterPhaseGoal());       // Teleport near target
        this.field_6201.method_6277(2, new SpeedsterLightningGoal());   // Lightning strikes
        this.field_6201.method_6277(3, new SpeedsterPushGoal());        // AoE push
        this.field_6201.method_6277(4, new SpeedsterFlashGoal());       // Flash strike
        this.field_6201.method_6277(5, new class_1366(this, 1.3, true));
        this.field_6201.method_6277(6, new class_1394(this, 0.8));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 16.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    protected boolean method_7216() {
        return false;
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Counters stop at 0 instead of going negative, so the goals' checks of <= 0 hold once a
        // counter runs out.
        if (lightningCooldown > 0) lightningCooldown--;
        if (flashCooldown > 0) flashCooldown--;
        if (pushCooldown > 0) pushCooldown--;
        if (phaseCooldown > 0) phaseCooldown--;

        // Constant speed aura while fighting
        if (this.method_5968() != null && this.method_5968().method_5805()) {
            // The speed effect is reapplied only when it is missing or its amplifier is below 2; a
            // weaker effect is removed first so that the new one, lasting 200 with amplifier 2,
            // replaces it.
            if (!this.method_6059(class_1294.field_5904) ||
                this.method_6112(class_1294.field_5904).method_5578() < 2) {
                this.method_6016(class_1294.field_5904);
                this.method_6092(new class_1293(class_1294.field_5904, 200, 2, false, false, true));
            }
        } else {
            // Slow down when not in combat
            this.method_6016(class_1294.field_5904);
        }

        // Lightning spark particle trail
        if (this.method_37908() instanceof class_3218 sw) {
            // This trail spawns at a horizontal offset of ±0.3 around the boss and between 0 and 2
            // above its feet; the second trail uses ±0.4 and 1.0 to 2.5.
            sw.method_14199(class_2398.field_46763,
                this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.6,
                this.method_23318() + this.field_5974.method_43058() * 2.0,
                this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.6,
                2, 0.15, 0.15, 0.15, 0.05);

            sw.method_14199(class_2398.field_11249,
                this.method_23317() + (this.field_5974.method_43058() - 0.5) * 0.8,
                this.method_23318() + 1.0 + this.field_5974.method_43058() * 1.5,
                this.method_23321() + (this.field_5974.method_43058() - 0.5) * 0.8,
                1, 0.1, 0.1, 0.1, 0.02);
        }
    }

    @Override
    protected void method_5958() {
        super.method_5958();
        // Both values are floats, so the division keeps its fraction: 125 of 250 health gives a
        // bar at 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // The bar is shown only to players passed here, after the superclass has handled the call.
        this.bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Removing the player here keeps the bar from staying on their screen once this call
        // happens.
        this.bossBar.method_14089(player);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Reduced damage from player attackers
        if (source.method_5529() instanceof class_1657) {
            // A hit of 10 from a player reaches the superclass as 6.0.
            return super.method_5643(source, amount * 0.6f); // Player attacks deal only 60%
        }
        return super.method_5643(source, amount);
    }

    // === AI GOALS ===

    /**
     * Teleport near the target with a particle flash.
     */
    private class SpeedsterPhaseGoal extends class_1352 {
        public SpeedsterPhaseGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            // Fires only when the target is alive, the cooldown is done and the distance is
            // strictly between 8 and 20, and then only on a 2% roll each time it is checked.
            return target != null && target.method_5805() &&
                SpeedsterBossEntity.this.phaseCooldown <= 0 &&
                SpeedsterBossEntity.this.method_5739(target) > 8.0F &&
                SpeedsterBossEntity.this.method_5739(target) < 20.0F &&
                SpeedsterBossEntity.this.field_5974.method_43057() < 0.02F;
        }

        @Override
        public void method_6269() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            // Particles need a class_3218, so on any other world the goal returns early and does
            // not set the cooldown.
            if (target == null || !(SpeedsterBossEntity.this.method_37908() instanceof class_3218 sw)) return;

            // Flash out
            sw.method_14199(class_2398.field_46763,
                SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318() + 1.0, SpeedsterBossEntity.this.method_23321(),
                20, 0.5, 0.5, 0.5, 0.1);

            // Teleport near target
            double offsetX = (SpeedsterBossEntity.this.field_5974.method_43058() - 0.5) * 3.0;
            // Offsets fall in [-1.5, 1.5), so the boss lands within 1.5 blocks of the target on
            // each horizontal axis.
            double offsetZ = (SpeedsterBossEntity.this.field_5974.method_43058() - 0.5) * 3.0;
            double tx = target.method_23317() + offsetX;
            double tz = target.method_23321() + offsetZ;
            // The height is copied from the target, so the boss lands at the target's level
            // whatever its own height was.
            SpeedsterBossEntity.this.method_5814(tx, target.method_23318(), tz);

            // Flash in
            sw.method_14199(class_2398.field_46763,
                tx, SpeedsterBossEntity.this.method_23318() + 1.0, tz,
                20, 0.5, 0.5, 0.5, 0.1);

            // The sound plays at the boss's new position, because method_5814 has already moved
            // it.
            sw.method_43128(null, SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318(), SpeedsterBossEntity.this.method_23321(),
                class_3417.field_14879, class_3419.field_15251, 1.0F, 2.0F);

            // The next check of method_6264 fails until method_6007 has counted this back down to
            // 0.
            phaseCooldown = 120; // 6 second cooldown
        }
    }

    /**
     * Calls down a lightning bolt at target's position.
     */
    private class SpeedsterLightningGoal extends class_1352 {
        public SpeedsterLightningGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            // Requires a distance strictly between 5 and 25 and a 4% roll.
            return target != null && target.method_5805() &&
                SpeedsterBossEntity.this.lightningCooldown <= 0 &&
                SpeedsterBossEntity.this.method_5739(target) < 25.0F &&
                SpeedsterBossEntity.this.method_5739(target) > 5.0F &&
                SpeedsterBossEntity.this.field_5974.method_43057() < 0.04F;
        }

        @Override
        public void method_6269() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            if (target == null || !(SpeedsterBossEntity.this.method_37908() instanceof class_3218 sw)) return;

            class_1538 bolt = new class_1538(class_1299.field_6112, SpeedsterBossEntity.this.method_37908());
            // The bolt is placed where the target stands at this moment, so a target that moves
            // afterwards is not followed.
            bolt.method_5814(target.method_23317(), target.method_23318(), target.method_23321());
            SpeedsterBossEntity.this.method_37908().method_8649(bolt);

            // The sound plays at the boss, not at the bolt.
            sw.method_43128(null, SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318(), SpeedsterBossEntity.this.method_23321(),
                class_3417.field_14865, class_3419.field_15251, 1.0F, 1.0F);

            lightningCooldown = 80;
        }
    }

    /**
     * Flash strike — rapid AoE around boss.
     */
    private class SpeedsterFlashGoal extends class_1352 {
        public SpeedsterFlashGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            // Requires the target to be closer than 8 and a 4% roll would be wrong here: the roll
            // is 3%.
            return target != null && target.method_5805() &&
                SpeedsterBossEntity.this.flashCooldown <= 0 &&
                SpeedsterBossEntity.this.method_5739(target) < 8.0F &&
                SpeedsterBossEntity.this.field_5974.method_43057() < 0.03F;
        }

        @Override
        public void method_6269() {
            if (!(SpeedsterBossEntity.this.method_37908() instanceof class_3218 sw)) return;

            // Lightning strikes around 6-block radius
            class_238 area = SpeedsterBossEntity.this.method_5829().method_1014(6.0);
            List<class_1309> entities = SpeedsterBossEntity.this.method_37908().method_8390(
                class_1309.class, area, e -> e != SpeedsterBossEntity.this && e.method_5805());

            for (class_1309 e : entities) {
                class_1538 bolt = new class_1538(class_1299.field_6112, SpeedsterBossEntity.this.method_37908());
                bolt.method_5814(e.method_23317(), e.method_23318(), e.method_23321());
                SpeedsterBossEntity.this.method_37908().method_8649(bolt);
            }

            sw.method_14199(class_2398.field_17909,
                SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318() + 2.0, SpeedsterBossEntity.this.method_23321(),
                30, 4.0, 2.0, 4.0, 0.1);

            sw.method_60511(null, SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318(), SpeedsterBossEntity.this.method_23321(),
                class_3417.field_15152, class_3419.field_15251, 2.0F, 1.0F);

            // 160 is the longest of the four cooldowns.
            flashCooldown = 160;
        }
    }

    /**
     * AoE push blast — ground slam that knocks everyone back.
     */
    private class SpeedsterPushGoal extends class_1352 {
        public SpeedsterPushGoal() {
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = SpeedsterBossEntity.this.method_5968();
            // The push needs the target closer than 5 and passes a 5% roll.
            return target != null && target.method_5805() &&
                SpeedsterBossEntity.this.pushCooldown <= 0 &&
                SpeedsterBossEntity.this.method_5739(target) < 5.0F &&
                SpeedsterBossEntity.this.field_5974.method_43057() < 0.05F;
        }

        @Override
        public void method_6269() {
            class_243 pos = SpeedsterBossEntity.this.method_19538();
            // The box spans 8 blocks each way horizontally, from 2 below the boss's feet to 4
            // above.
            class_238 area = new class_238(pos.field_1352 - 8.0, pos.field_1351 - 2.0, pos.field_1350 - 8.0,
                pos.field_1352 + 8.0, pos.field_1351 + 4.0, pos.field_1350 + 8.0);
            List<class_1309> entities = SpeedsterBossEntity.this.method_37908().method_8390(
                class_1309.class, area, e -> e != SpeedsterBossEntity.this && e.method_5805());

            for (class_1309 e : entities) {
                // Normalising the direction gives the same knockback at any distance: an entity 3
                // blocks due east gets direction (1, 0, 0) and velocity (3, 0.8, 0).
                class_243 dir = e.method_19538().method_1020(pos).method_1029();
                e.method_18800(dir.field_1352 * 3.0, 0.8, dir.field_1350 * 3.0);
                // The flag is set on every pushed entity right after its velocity is replaced.
                e.field_6037 = true;
            }

            // Unlike the other abilities, the push itself does not need a class_3218; only the
            // sound is limited to one.
            if (SpeedsterBossEntity.this.method_37908() instanceof class_3218 sw) {
                sw.method_43128(null, SpeedsterBossEntity.this.method_23317(), SpeedsterBossEntity.this.method_23318(), SpeedsterBossEntity.this.method_23321(),
                    class_3417.field_14803, class_3419.field_15251, 1.0F, 2.0F);
            }

            pushCooldown = 100;
        }
    }
}
