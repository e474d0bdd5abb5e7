// Stand-in for Minecraft's MutableText (class_5250): a literal text that can be styled and appended to.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Holds only a literal string as content, unlike Minecraft's MutableText, which holds any
 * TextContent.
 */
public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.EMPTY;

    class_5250(String content) { this.content = content; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.method_10977(formatting);
        return this;
    }

    @Override
    public String content() { return content; }

    @Override
    public class_2583 style() { return style; }

    @Override
    public List<class_2561> siblings() { return siblings; }
}
