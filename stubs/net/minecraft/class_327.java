// Stand-in for Minecraft's TextRenderer (class_327): handed to DrawContext; it draws nothing itself here.
package net.minecraft;

public final class class_327 {
}
