// Stand-in for Minecraft's DataComponentTypes (class_9334): the item data kinds the mod uses.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9302> field_49606 = new class_9331<>("written_book_content");
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");

    private class_9334() {}
}
