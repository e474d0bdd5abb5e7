// Stand-in for Minecraft's TooltipType (class_1836): basic or advanced tooltips.
package net.minecraft;

/**
 * Only BASIC exists here; Minecraft also has ADVANCED.
 */
public enum class_1836 { BASIC }
