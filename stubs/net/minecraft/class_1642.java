// Stand-in for Minecraft's ZombieEntity (class_1642): a hostile mob that catches fire in daylight
// (open sky) unless burnsInDaylight says otherwise.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26940() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0);
    }

    protected boolean method_7216() { return true; }

    @Override
    public void method_6007() {
        // Sky light 15 alone ignites here; Minecraft also needs daytime, no water and no helmet.
        if (method_7216() && method_37908().method_22335(method_24515(), 0) == 15 && getFireTicks() == 0) {
            method_20803(160);
        }
        super.method_6007();
    }
}
