// Stand-in for Minecraft's SimpleParticleType (class_2400): a particle; the stand-in world draws none.
package net.minecraft;

public final class class_2400 {
}
