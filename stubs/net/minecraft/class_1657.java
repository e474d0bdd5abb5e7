// Stand-in for Minecraft's PlayerEntity (class_1657): a player with a 36-slot inventory, the selected
// hotbar slot in the main hand, item cooldowns and an experience level. A player who dies respawns in place.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1796 cooldownManager = new class_1796();
    public int field_7520;

    protected class_1657(class_1937 world, class_1661 inventory) {
        super(class_1299.PLAYER, world);
        this.inventory = inventory;
    }

    public class_1661 method_31548() { return inventory; }

    public class_1796 method_7357() { return cooldownManager; }

    public abstract void method_7353(class_2561 message, boolean overlay);

    @Override
    public class_1799 method_5998(class_1268 hand) { return inventory.getMainHandStack(); }

    public boolean method_7270(class_1799 stack) { return inventory.method_7394(stack); }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        method_7353(class_2561.method_43470("Dropped " + stack + " on the ground"), false);
    }

    public boolean method_7337() { return false; }

    @Override
    protected void onDeath(class_1282 source) {
        fireAfterDeath(source);
        method_7353(class_2561.method_43470(method_5477().getString() + " died and respawned"), false);
        method_6033(method_6063());
        getStatusEffects().clear();
    }

    @Override
    public void tick() {
        super.tick();
        cooldownManager.tick();
    }
}
