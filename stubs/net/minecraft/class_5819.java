// Stand-in for Minecraft's Random (class_5819): java.util.Random inside.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random = new Random();

    public float method_43057() { return random.nextFloat(); }

    public double method_43058() { return random.nextDouble(); }
}
