// Stand-in for Minecraft's MobEntity (class_1308): a living entity with goals, a target and a baby flag. initGoals runs
// from the constructor; each tick every goal that can start is started, in priority order, then mobTick.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    public int field_6194;
    private class_1309 target;
    private boolean baby;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        // Runs initGoals on a client world too, unlike Minecraft, which calls it only on the
        // server.
        method_5959();
    }

    protected void method_5959() {
    }

    protected void method_5958() {
    }

    public class_1309 method_5968() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    @Override
    public boolean method_6109() { return baby; }

    public void method_7217(boolean baby) { this.baby = baby; }

    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public void method_6007() {
        super.method_6007();
        if (target != null && !target.method_5805()) target = null;
        field_6185.tick();
        field_6201.tick();
        method_5958();
    }
}
