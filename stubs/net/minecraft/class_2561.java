// Stand-in for Minecraft's Text (class_2561): chat text with a style and appended siblings.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    static class_5250 method_43470(String text) { return new class_5250(text); }

    /** Own text only, without siblings. */
    String content();

    class_2583 style();

    List<class_2561> siblings();

    /** The text and all its siblings, joined. */
    default String getString() {
        StringBuilder out = new StringBuilder(content());
        for (class_2561 sibling : siblings()) out.append(sibling.getString());
        return out.toString();
    }
}
