// Stand-in for Minecraft's Monster (class_1569): marks the mobs that are hostile, animals among them.
package net.minecraft;

public interface class_1569 {
}
