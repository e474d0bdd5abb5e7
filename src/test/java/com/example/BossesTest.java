/*
 * Summons each boss in a fresh game, checks its boss bar and how much of a first hit it takes,
 * then runs fight(). Each tick, fight() teleports the player to a set gap west of the boss,
 * advances the game one tick and hands a Round to named goal predicates, until every goal has
 * fired or 3000 ticks pass. The boss's attacks are told apart only by what they leave in the
 * output: boss effects, the player's upward velocity, new lightning bolts and how far the boss
 * moved.
 */
package com.example;

import static com.example.Game.assertHides;
import static com.example.Game.assertShows;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** Jobs 30 and 31: the two bosses, summoned and fought. */
class BossesTest {
    /**
     * Matches the entity line numbered 1 with a startermod id. Groups 1 to 3 are x, y and z, and
     * group 4 is the rest of the line, such as health, effects and target. The boss must be the
     * first entity summoned after the player so that it is listed as 1.
     */
    private static final Pattern BOSS = Pattern.compile("(?m)^1 startermod:\\w+ \"[^\"]*\" at (\\S+) (\\S+) (\\S+)(.*)$");

    /** What one tick of a fight showed: the gap the player was kept at, the game's output, new lightning and how far the boss went. */
    private record Round(double gap, String shown, int newBolts, double bossMoved, String bossLine) {
        /**
         * Looks for entity 0, the player, with exactly this y velocity; quoting the speed keeps
         * its dot literal. For example, "0.80" and "1.50" tell Brute Force and Ground Slam apart.
         */
        boolean playerPushedUp(String speed) {
            return Pattern.compile("(?m)^0 minecraft:player .* velocity \\([-\\d.]+, " + Pattern.quote(speed) + ",").matcher(shown).find();
        }
    }

    /**
     * Keeps the player at the given gaps west of the boss, a tick each in turn, for at most 3000 ticks or until each
     * goal has been seen firing; returns the goals seen.
     */
    private static Set<String> fight(Game game, double[] gaps, Map<String, Predicate<Round>> goals) throws Exception {
        Set<String> seen = new TreeSet<>();
        // Reads the boss's start position before the first round, so the first teleport has a
        // reference point.
        Matcher boss = BOSS.matcher(game.play("entities"));
        boss.find();
        double x = Double.parseDouble(boss.group(1)), z = Double.parseDouble(boss.group(3));
        int bolts = 0;
        // Stops early once every goal has been seen. If a goal never fires, the set comes back
        // smaller after 3000 ticks and the caller's assertEquals fails.
        for (int t = 0; t < 3000 && seen.size() < goals.size(); t++) {
            // Alternates the gaps. With {3, 8}, even ticks put the player 3 blocks from the boss
            // and odd ticks put it 8 blocks away.
            double gap = gaps[t % gaps.length];
            game.play("/tp " + (x - gap) + " 64 " + z);
            String shown = game.play("tick", "entities", "effects");
            boss = BOSS.matcher(shown);
            boss.find();
            double nx = Double.parseDouble(boss.group(1)), nz = Double.parseDouble(boss.group(3));
            // Counts the occurrences of lightning_bolt in the listing. Limit -1 keeps trailing
            // empty pieces, so a listing with two bolts splits into 3 pieces and the count is 2.
            // Subtracting the previous count gives only the bolts new this tick.
            int count = shown.split("lightning_bolt", -1).length - 1;
            // bossMoved is the horizontal distance the boss covered since the previous tick, from
            // both x and z.
            Round round = new Round(gap, shown, count - bolts, Math.hypot(nx - x, nz - z), boss.group(4));
            goals.forEach((name, fired) -> {
                if (fired.test(round)) seen.add(name);
            });
            x = nx;
            z = nz;
            bolts = count;
        }
        return seen;
    }

    @Test
    void crimeBossBarDamageCutAndGoals() throws Exception {
        Game game = new Game();
        game.play("/summon startermod:crime_boss 10.5 64 0.5");
        assertShows(game.play("bossbars", "entities"), "bossbar 👑 Crime Boss 100% red progress darkening the sky, seen by [Player]",
                "1 startermod:crime_boss \"Crime Boss\" at 10.5 64.0 0.5 health 300.0/300.0");
        // The attack of 30 takes only 15: health drops from 300 to 285, and the bar shows 285/300
        // = 95%.
        assertShows(game.play("attack 1 30", "tick", "bossbars", "entities"), "bossbar 👑 Crime Boss 95%", "health 285.0/300.0", "target 0");

        Map<String, Predicate<Round>> goals = new LinkedHashMap<>();
        goals.put("Brute Force", r -> r.playerPushedUp("0.80"));
        goals.put("Bulldozer", r -> r.bossLine().contains("Resistance 6 for 30 ticks"));
        goals.put("Ground Slam", r -> r.playerPushedUp("1.50"));
        goals.put("Intimidation", r -> r.shown().contains("effect Weakness 3 for 150 ticks"));
        assertEquals(goals.keySet(), fight(game, new double[] {3, 8}, goals));
    }

    @Test
    void speedsterBossBarDamageCutAuraAndGoals() throws Exception {
        Game game = new Game();
        game.play("/summon startermod:speedster_boss 60.5 64 0.5", "/summon minecraft:zombie 70.5 64 0.5");
        String calm = game.play("tick", "entities", "bossbars");
        // The zombie 10 blocks east of the boss is listed as burning, while the boss's own line
        // ends right after its health.
        assertShows(calm, "1 startermod:speedster_boss \"Speedster Boss\" at 60.5 64.0 0.5 health 250.0/250.0\n", "zombie \"Zombie\" at 70.5 64.0 0.5 health 20.0/20.0 burning",
                "bossbar ⚡ Speedster Boss 100% red progress darkening the sky, seen by [Player]");
        assertHides(calm, "250.0/250.0 burning");
        game.play("/tp 50.5 64 0.5", "attack 1 10");
        // The attack of 10 takes 6, leaving 244 of 250. The bar shows 244/250 = 97.6% rounded to
        // 98%. The boss also gains Speed 3 and targets the player, entity 0.
        assertShows(game.play("tick", "entities", "bossbars"), "health 244.0/250.0 effects [Speed 3 for 200 ticks] target 0", "Speedster Boss 98%");

        Map<String, Predicate<Round>> goals = new LinkedHashMap<>();
        // Flash and Lightning both bring new bolts. Flash is credited at the close gap, and
        // Lightning at the far gap while the boss stays within a block of where it was.
        goals.put("Flash", r -> r.gap() == 3 && r.newBolts() > 0);
        goals.put("Lightning", r -> r.gap() == 12 && r.bossMoved() < 1 && r.newBolts() > 0);
        // A boss that jumps more than 4 blocks in a single tick at the far gap counts as Phase.
        goals.put("Phase", r -> r.gap() == 12 && r.bossMoved() > 4);
        goals.put("Push", r -> r.playerPushedUp("0.80"));
        assertEquals(goals.keySet(), fight(game, new double[] {3, 12}, goals));
    }
}
