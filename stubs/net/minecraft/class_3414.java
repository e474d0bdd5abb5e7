// Stand-in for Minecraft's SoundEvent (class_3414): a sound; the stand-in world plays none.
package net.minecraft;

public final class class_3414 {
}
