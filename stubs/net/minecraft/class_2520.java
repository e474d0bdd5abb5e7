// Stand-in for Minecraft's NbtElement (class_2520): a value that an NbtCompound can hold.
package net.minecraft;

public interface class_2520 {
}
