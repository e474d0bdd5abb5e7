// Stand-in for Minecraft's TickManager (class_8915): the server's tick rate and frozen flag.
package net.minecraft;

public class class_8915 {
    private float tickRate = 20.0f;
    private boolean frozen;

    public float method_54748() { return tickRate; }

    public void method_54671(float rate) { tickRate = rate; }

    public boolean method_54754() { return frozen; }

    public void method_54675(boolean frozen) { this.frozen = frozen; }
}
