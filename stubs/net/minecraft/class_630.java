// Stand-in for Minecraft's ModelPart (class_630): the model part baked for a model layer.
package net.minecraft;

public record class_630(class_5601 layer) {
}
