// Stand-in for Minecraft's UseAction (class_1839): how an item is used over time.
package net.minecraft;

/**
 * Only two of Minecraft's use actions exist here.
 */
public enum class_1839 { NONE, field_8946 } // field_8946: drink
