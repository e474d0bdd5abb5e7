// Stand-in for Minecraft's SaveProperties (class_5219): what the world's save says of it, here its name.
package net.minecraft;

public interface class_5219 {
    String method_150();
}
