// Stand-in for Minecraft's Formatting (class_124): the chat colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054, // yellow
    field_1060, // green
    field_1061, // red
    field_1063, // dark gray
    field_1065, // gold
    field_1075, // aqua
    field_1076, // light purple
    field_1080  // gray
}
